/*
 * Holds one event as a Realm-stored object built from a JSON object. The second constructor fills
 * the scalar fields, turns each entry of the images array into a DDEventImage, and scans the
 * description for web addresses, storing each as a PostAttribute that carries its character range.
 * Any parse failure is logged and surfaced as an IllegalArgumentException. A static helper formats
 * an integer with its English ordinal suffix, and the other methods are plain accessors over the
 * public fields.
 */
package com.lorsatix.alive.models;

import android.util.Log;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class DDEvent extends RealmObject {

    /**
     * seq is the Realm primary key and is taken from the JSON seq field.
     */
    @PrimaryKey
    public int seq;
    public String region;
    public String description;
    public String highlightContent;
    public String status;
    public String title;
    /**
     * startDate and endDate are copied as raw longs, with no conversion here.
     */
    public long startDate;
    public long endDate;
    /**
     * postAttributes is not read from the JSON but derived from description, with one entry per
     * matched URL span.
     */
    public RealmList<PostAttribute> postAttributes;
    public RealmList<DDEventImage> eventImages;
    public int order;

    /**
     * Realm needs this public no-argument constructor to create instances when it reads stored
     * rows.
     */
    public DDEvent() {
    }

    /**
     * Every field is read with a throwing getter. The first missing or mistyped key ends parsing,
     * and the exception is logged and rethrown as an IllegalArgumentException.
     */
    public DDEvent(JSONObject jsonObject) {
        try {
            this.seq = jsonObject.getInt("seq");
            this.region = jsonObject.getString("region");
            this.description = jsonObject.getString("description");
            this.highlightContent = jsonObject.getString("highlightContent");
            this.status = jsonObject.getString("status");
            this.title = jsonObject.getString("title");
            this.startDate = jsonObject.getLong("startDate");
            this.endDate = jsonObject.getLong("endDate");
            this.eventImages = new RealmList<>();

            this.order = jsonObject.getInt("order");
            // A missing images array throws like any other required key, while an empty array
            // leaves eventImages empty.
            JSONArray jsonArray = jsonObject.getJSONArray("images");
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject subJsonObject = jsonArray.getJSONObject(j);
                eventImages.add(new DDEventImage(subJsonObject));
            }

            this.postAttributes = new RealmList<>();

            // Turn every URL found in the description into a link attribute
            String s = "https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)";
            Pattern pattern = Pattern.compile(s);
            Matcher matcher =
                    pattern.matcher(description);
            while (matcher.find()) {
                int matchStart = matcher.start();
                int matchEnd = matcher.end();
                String urlToLink = this.description.subSequence(matchStart, matchEnd).toString();
                JSONObject object = new JSONObject();
                object.put("start", matchStart);
                object.put("end", matchEnd);
                object.put("text", urlToLink);
                object.put("type", "url");

                PostAttribute attribute = new PostAttribute(object);
                this.postAttributes.add(attribute);
            }
        } catch (Exception e) {
            Log.e("Event", e.getLocalizedMessage());
            throw new IllegalArgumentException(e);
        }

    }

    /**
     * Takes the suffix from the last digit, except that remainders 11 to 13 mod 100 take "th": 21
     * gives "21st", 3 gives "3rd" and 112 gives "112th". A negative i gives a negative remainder,
     * and the array lookup then throws.
     */
    public static String ordinal(int i) {
        String[] sufixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                return i + sufixes[i % 10];
        }

    }

    public String getDescription() {
        return description;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getHighlightContent() {
        return highlightContent;
    }

    public int getOrder() {
        return order;
    }

    public RealmList<PostAttribute> getPostAttributes() {
        return postAttributes;
    }

    public String getRegion() {
        return region;
    }

    public int getSeq() {
        return seq;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public RealmList<DDEventImage> getDDEventImages() {
        return this.eventImages;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setHighlightContent(String highlightContent) {
        this.highlightContent = highlightContent;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPostAttributes(RealmList<PostAttribute> postAttributes) {
        this.postAttributes = postAttributes;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDDEventImages(RealmList<DDEventImage> realmList) {
        this.eventImages = realmList;
    }
}
