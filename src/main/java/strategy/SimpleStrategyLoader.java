package strategy;

import android.content.Context;

import java.util.List;

import ld.AdStrategyUtil;
import params.AdParamsBean;

/**
 * The app's own ads alone (the fallback strategy), whatever the place's config says.
 */
public class SimpleStrategyLoader extends AdStrategyLoader {

    public SimpleStrategyLoader(Context context, String from) {
        super(context, from, new AdParamsBean(AdStrategyUtil.getFallbackStrategy(), 1, 5000));
    }

    @Override
    protected List<List<SourceKey>> groups(List<List<SourceKey>> levels) {
        return oneByOne(levels);
    }
}
