/*
 * Top-level response shape that Gson fills from JSON: a list of FragmentModel entries, a
 * TexumAdsModel, several string fields and one integer interval. Each SerializedName gives the
 * exact JSON key, so renaming a Java field does not change the mapping, but editing the annotation
 * string does. Fields whose keys are absent stay null, or 0 for interval.
 */
package api;

import advert.TexumAdsModel;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Keep preserves the class and field names through shrinking so Gson can still reach the fields by
 * reflection.
 */
@Keep
public class SuperModel {
    @SerializedName("ads")
    public TexumAdsModel ads;
    @SerializedName("channel")
    public String channel;
    /**
     * Gson builds each FragmentModel element reflectively, not through its Parcel constructor.
     */
    @SerializedName("content")
    public List<FragmentModel> content;
    @SerializedName("indicator")
    public String indicator;
    /**
     * interval is a primitive int, so a JSON null or a missing key both leave it at 0, and callers
     * cannot tell those cases apart.
     */
    @SerializedName("interval")
    public int interval;
    @SerializedName("period")
    public String period;
    @SerializedName("share")
    public String share;
    @SerializedName("title")
    public String title;

    public SuperModel(List<FragmentModel> content, TexumAdsModel ads, String period, String indicator, String title, String share, String channel, int interval) {
        this.content = content;
        this.ads = ads;
        this.period = period;
        this.indicator = indicator;
        this.title = title;
        this.share = share;
        this.channel = channel;
        this.interval = interval;
    }

    public TexumAdsModel getAds() {
        return this.ads;
    }

    public void setAds(TexumAdsModel ads) {
        this.ads = ads;
    }

    public List<FragmentModel> getContent() {
        return this.content;
    }

    public void setContent(List<FragmentModel> content) {
        this.content = content;
    }

    public String getIndicator() {
        return this.indicator;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    public String getPeriod() {
        return this.period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShare() {
        return this.share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getInterval() {
        return this.interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
