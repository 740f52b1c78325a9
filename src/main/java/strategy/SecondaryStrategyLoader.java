package strategy;

import android.content.Context;

import java.util.List;

import params.AdParamsBean;

/**
 * Level by level, the sources of a level at once.
 */
public class SecondaryStrategyLoader extends AdStrategyLoader {

    public SecondaryStrategyLoader(Context context, String from, AdParamsBean params) {
        super(context, from, params);
    }

    @Override
    protected List<List<SourceKey>> groups(List<List<SourceKey>> levels) {
        return levels;
    }
}
