/*
 * Carries one batch of ad results: the ContentItem list set through setResult, plus a title,
 * count, index and total. Only the title and the items have getters; count, index and total are
 * read through their public fields.
 */
package ad.feed;

import java.util.List;

/**
 * DESCRIPTION:
 * <pre>
 * 广告响应参数
 * </pre>
 */
public class AdResponse {

    public String title;
    public int count;
    public int index;
    public int total;
    public List<ContentItem> items;

    public String getTitle() {
        return title;
    }

    public List<ContentItem> getItems() {
        return items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ContentItem> items) {
        this.items = items;
    }
}
