package web;

/**
 * What a WifiWebView tells its host about the page it loads.
 */
public interface WebDelegate {

    void onPageStarted();

    /**
     * 0 to 100.
     */
    void onProgressChanged(int progress);

    void onPageFinished();

    void onPageError();
}
