package signals;

public final class SignalRequest {
    public String adUnit;

    public SignalRequest(String str) {
        this.adUnit = str;
    }
}
