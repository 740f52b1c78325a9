package factory;

import com.zennora.adsdk.strategy.AbsTagsView;

/**
 * Hands the tags row the tags view of the group it was last given.
 */
public class TagViewFactory {

    public AbsTagsView tagGroup;

    public void setTagGroup(AbsTagsView tagGroup) {
        this.tagGroup = tagGroup;
    }

    public AbsTagsView create() {
        return tagGroup.getTagsView();
    }
}
