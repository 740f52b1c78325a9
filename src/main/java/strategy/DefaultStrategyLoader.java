package strategy;

import android.content.Context;

import java.util.List;

import params.AdParamsBean;

/**
 * The waterfall: one source at a time, level by level.
 */
public class DefaultStrategyLoader extends AdStrategyLoader {

    public DefaultStrategyLoader(Context context, String from, AdParamsBean params) {
        super(context, from, params);
    }

    @Override
    protected List<List<SourceKey>> groups(List<List<SourceKey>> levels) {
        return oneByOne(levels);
    }
}
