package presenter;

import android.content.Context;

import contract.LabelView;
import password.category.CategoryRepository;

/**
 * The labels tab's data: every label with the entries it is on.
 */
public class LabelPresenter {
    public Context context;
    public LabelView view;

    public LabelPresenter(Context context, LabelView view) {
        this.context = context;
        this.view = view;
    }

    public void loadLabels() {
        view.showLabels(CategoryRepository.loadLabels());
    }
}
