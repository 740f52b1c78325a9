/*
 * Puts the sources of every level into one group in level order, so loadGroup starts them all at
 * once and sorts the pooled ads by AdComparator after the last one answers.
 */
package strategy;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import params.AdParamsBean;

/**
 * Every source of every level at once; the best ranked ads win.
 */
public class PrimaryStrategyLoader extends AdStrategyLoader {

    public PrimaryStrategyLoader(Context context, String from, AdParamsBean params) {
        super(context, from, params);
    }

    @Override
    protected List<List<SourceKey>> groups(List<List<SourceKey>> levels) {
        List<SourceKey> all = new ArrayList<>();
        for (List<SourceKey> level : levels) {
            all.addAll(level);
        }
        // With only one group there is nothing to fall back to, so if no source gives ads the load
        // fails with "-1".
        return Collections.singletonList(all);
    }
}
