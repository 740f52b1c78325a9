/*
 * Callback that is handed the full list of labels to show.
 */
package contract;

import com.elbebex.password.category.bean.KmLabelModel;

import java.util.List;

public interface LabelView {
    void showLabels(List<KmLabelModel> labels);
}
