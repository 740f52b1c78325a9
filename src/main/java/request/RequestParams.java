package request;

/**
 * What the shop-ad request and its reports read from the ad request (ad.request.AdRequest).
 */
public interface RequestParams {
    String getChannel();

    String getAct();

    String getExtra();

    int getLoadType();

    String getRequestId();

    int getPageNo();
}
