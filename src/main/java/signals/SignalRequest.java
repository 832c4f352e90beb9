/*
 * Pairs an ad unit with the query string that a callback fills in later.
 */
package signals;

public final class SignalRequest {
    public String adUnit;
    public String query;

    public SignalRequest(String str) {
        this.adUnit = str;
    }
}
