/*
 * Holds one event as a Realm object and fills it from a JSON object. The JSON constructor copies
 * the raw values, then derives month, year and a running month count from the two timestamps. It
 * then classifies the event as ongoing, upcoming or finished against the device clock, builds the
 * image list from the nested images array and records each URL found in the description as a post
 * attribute. The public accessors go through the realmGet$/realmSet$ pairs at the bottom, which
 * read and write the fields directly on a plain instance. A static helper formats an integer with
 * its English ordinal suffix.
 */
package com.lorsatix.alive.models;

import android.util.Log;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorsatix_alive_models_EventRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Realm model for an event; the proxy interface it implements is what requires the
 * realmGet$/realmSet$ pairs below.
 */
public class Event extends RealmObject implements com_lorsatix_alive_models_EventRealmProxyInterface {

  /**
   * Primary key, so two events with the same seq cannot both be stored; taken from the required
   * seq key.
   */
  @PrimaryKey public int seq;
  public String region, title, highlightContent, description, location, eventTypeDisplay;
  /**
   * Start and end as milliseconds since the epoch, the form new Date(long) expects in the
   * constructor.
   */
  public long startDate;
  public long endDate;
  public boolean isRegistered;
  /**
   * Calendar month 1 to 12 of each timestamp in the device's default time zone, as produced by the
   * "MM" pattern.
   */
  public int startMonth, endMonth;
  /**
   * 0 ongoing, 1 upcoming, 2 finished; set once from the clock at construction time and not
   * refreshed anywhere in this class.
   */
  public int eventState;
  public int eventType;
  public int startYear, endYear;
  /**
   * Year times 12 plus month, a single number that grows by one per month so ranges can be
   * compared across years; December of year Y gives Y*12+12 and January of Y+1 gives Y*12+13.
   */
  public int startYearToMonthAndMonth, endYearToMonthAndMonth;

  /**
   * One entry per URL match in the description, each carrying start, end, text and type "url".
   */
  public RealmList<PostAttribute> postAttributes;
  public RealmList<EventImage> eventImages;
  public boolean requireRegister;

  /**
   * No-argument constructor Realm needs; when the instance is a proxy subclass its object context
   * is injected first.
   */
  public Event() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Required keys are read with get* and throw when missing or of the wrong type, while
   * isRegistered, eventType, eventTypeDisplay and requireRegister use opt* and fall back to false,
   * 0 or an empty string.
   */
  public Event(JSONObject jsonObject) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Any exception stops the remaining steps and is only logged, so a missing location, for
    // example, leaves highlightContent, description, images, state and post attributes unset while
    // the values before it stay filled.
    try {
      setSeq(jsonObject.getInt("seq"));
      setRegion(jsonObject.getString("region"));
      setTitle(jsonObject.getString("title"));
      setStartDate(jsonObject.getLong("startDate"));
      setEndDate(jsonObject.getLong("endDate"));
      setRegistered(jsonObject.optBoolean("isRegistered"));
      setEventType(jsonObject.optInt("eventType"));
      setEventTypeDisplay(jsonObject.optString("eventTypeDisplay"));
      // Both timestamps become Date objects once and are reused by the month, year and state steps
      // below.
      Date startDate = new Date(getStartDate());
      Date endDate = new Date(getEndDate());
      // SimpleDateFormat uses the default time zone, so an instant close to a month boundary can
      // land in a different month depending on the device setting.
      SimpleDateFormat sdf = new SimpleDateFormat("MM");
      setStartMonth(Integer.parseInt(sdf.format(startDate)));
      setEndMonth(Integer.parseInt(sdf.format(endDate)));

      sdf = new SimpleDateFormat("yyyy");
      setStartYear(Integer.parseInt(sdf.format(startDate)));
      setEndYear(Integer.parseInt(sdf.format(endDate)));

      // Computed only after both year and month are stored, because it reads them back through the
      // getters; storing the derived integer lets queries compare it directly.
      setStartYearToMonthAndMonth((getStartYear() * 12) + (getStartMonth()));
      setEndYearToMonthAndMonth((getEndYear() * 12) + (getEndMonth()));

      setLocation(jsonObject.getString("location"));
      setHighlightContent(jsonObject.getString("highlightContent"));
      setDescription(jsonObject.getString("description"));
      setRequireRegister(jsonObject.optBoolean("requireRegister"));

      // A fresh list is set before the loop because a new plain instance has no list in the field
      // yet.
      setEventImages(new RealmList<>());
      JSONArray images = jsonObject.getJSONArray("images");
      // Each element must be a JSON object or getJSONObject throws and aborts the rest; an empty
      // array leaves the list empty.
      for (int i = 0; i < images.length(); i++) {
        JSONObject jsonTemp = images.getJSONObject(i);
        getEventImages().add(new EventImage(jsonTemp));
      }

      // 0 = ongoing, 1 = upcoming, 2 = finished
      Date currentDate = Calendar.getInstance().getTime();
      // Both comparisons are strict, so at the exact start or end instant none of the first three
      // branches matches and the event falls through to upcoming; an end before the start with the
      // clock between them also reads as upcoming.
      if (currentDate.after(startDate) && currentDate.before(endDate)) {
        setEventState(0);
      } else if (currentDate.before(startDate)) {
        setEventState(1);
      } else if (currentDate.after(endDate)) {
        setEventState(2);
      } else {
        setEventState(1);
      }


      // Collect the URLs in the description as post attributes
      setPostAttributes(new RealmList<>());
      Pattern urlPattern =
          Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\." + "[a-z]{2,6}\\b" +
              "([-a-zA-Z0-9@:%_\\+.~#?&//=]*)");
      Matcher m = urlPattern.matcher(getDescription());
      // find() walks the description left to right without overlapping, so the attributes are
      // added in text order.
      while (m.find()) {
        // start is the index of the first character and end is one past the last, so a
        // 19-character link beginning at index 4 is stored as start 4, end 23.
        int start = m.start();
        int end = m.end();
        String text = getDescription().subSequence(start, end).toString();
        // The values are packed into a JSONObject so the PostAttribute JSON constructor can read
        // them like server data.
        JSONObject postAttributeData = new JSONObject();
        postAttributeData.put("start", start);
        postAttributeData.put("end", end);
        postAttributeData.put("text", text);
        postAttributeData.put("type", "url");
        PostAttribute postAttribute = new PostAttribute(postAttributeData);
        getPostAttributes().add(postAttribute);
      }
    } catch (Exception e) {
      // Failures are logged under the tag "Event" and the partly filled object is still handed
      // back to the caller.
      Log.e("Event", e.getLocalizedMessage());
    }
  }

  /**
   * Returns i followed by its English ordinal suffix for non-negative i: 1 gives "1st", 22 gives
   * "22nd", 103 gives "103rd" and 4 gives "4th".
   */
  public static String ordinal(int i) {
    String[] sufixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
    // Checking i % 100 first catches 11, 12 and 13 and their hundreds, such as 111 and 212, which
    // take "th" even though their last digit would pick "st", "nd" or "rd".
    switch (i % 100) {
      case 11:
      case 12:
      case 13:
        return i + "th";
      default:
        // The array index is the last digit, so 0 and 4 to 9 all map to "th".
        return i + sufixes[i % 10];
    }
  }

  /**
   * Each public getter and setter below delegates to the realmGet$ or realmSet$ method of the same
   * field, so callers reach the fields only through those hooks.
   */
  public String getDescription() {
    return realmGet$description();
  }

  public void setDescription(String description) {
    realmSet$description(description);
  }

  public long getEndDate() {
    return realmGet$endDate();
  }

  public void setEndDate(long endDate) {
    realmSet$endDate(endDate);
  }

  public int getEndMonth() {
    return realmGet$endMonth();
  }

  public void setEndMonth(int endMonth) {
    realmSet$endMonth(endMonth);
  }

  public int getEndYear() {
    return realmGet$endYear();
  }

  public void setEndYear(int endYear) {
    realmSet$endYear(endYear);
  }

  public int getEndYearToMonthAndMonth() {
    return realmGet$endYearToMonthAndMonth();
  }

  public void setEndYearToMonthAndMonth(int endYearToMonthAndMonth) {
    realmSet$endYearToMonthAndMonth(endYearToMonthAndMonth);
  }

  public RealmList<EventImage> getEventImages() {
    return realmGet$eventImages();
  }

  public void setEventImages(RealmList<EventImage> eventImages) {
    realmSet$eventImages(eventImages);
  }

  public int getEventState() {
    return realmGet$eventState();
  }

  public void setEventState(int eventState) {
    realmSet$eventState(eventState);
  }

  public int getEventType() {
    return realmGet$eventType();
  }

  public void setEventType(int eventType) {
    realmSet$eventType(eventType);
  }

  public String getEventTypeDisplay() {
    return realmGet$eventTypeDisplay();
  }

  public void setEventTypeDisplay(String eventTypeDisplay) {
    realmSet$eventTypeDisplay(eventTypeDisplay);
  }

  public String getHighlightContent() {
    return realmGet$highlightContent();
  }

  public void setHighlightContent(String highlightContent) {
    realmSet$highlightContent(highlightContent);
  }

  public String getLocation() {
    return realmGet$location();
  }

  public void setLocation(String location) {
    realmSet$location(location);
  }

  public RealmList<PostAttribute> getPostAttributes() {
    return realmGet$postAttributes();
  }

  public void setPostAttributes(RealmList<PostAttribute> postAttributes) {
    realmSet$postAttributes(postAttributes);
  }

  public String getRegion() {
    return realmGet$region();
  }

  public void setRegion(String region) {
    realmSet$region(region);
  }

  public int getSeq() {
    return realmGet$seq();
  }

  public void setSeq(int seq) {
    realmSet$seq(seq);
  }

  public long getStartDate() {
    return realmGet$startDate();
  }

  public void setStartDate(long startDate) {
    realmSet$startDate(startDate);
  }

  public int getStartMonth() {
    return realmGet$startMonth();
  }

  public void setStartMonth(int startMonth) {
    realmSet$startMonth(startMonth);
  }

  public int getStartYear() {
    return realmGet$startYear();
  }

  public void setStartYear(int startYear) {
    realmSet$startYear(startYear);
  }

  public int getStartYearToMonthAndMonth() {
    return realmGet$startYearToMonthAndMonth();
  }

  public void setStartYearToMonthAndMonth(int startYearToMonthAndMonth) {
    realmSet$startYearToMonthAndMonth(startYearToMonthAndMonth);
  }

  public String getTitle() {
    return realmGet$title();
  }

  public void setTitle(String title) {
    realmSet$title(title);
  }

  public boolean isRegistered() {
    return realmGet$isRegistered();
  }

  public void setRegistered(boolean registered) {
    realmSet$isRegistered(registered);
  }

  public boolean isRequireRegister() {
    return realmGet$requireRegister();
  }

  public void setRequireRegister(boolean requireRegister) {
    realmSet$requireRegister(requireRegister);
  }

  /**
   * On a plain instance these hooks read and write the fields; a Realm proxy subclass, the case
   * checked in the constructors, overrides them to reach the stored row instead.
   */
  @Override
  public String realmGet$description() {
    return description;
  }

  @Override
  public void realmSet$description(String description) {
    this.description = description;
  }

  @Override
  public long realmGet$endDate() {
    return endDate;
  }

  @Override
  public void realmSet$endDate(long endDate) {
    this.endDate = endDate;
  }

  @Override
  public int realmGet$endMonth() {
    return endMonth;
  }

  @Override
  public void realmSet$endMonth(int endMonth) {
    this.endMonth = endMonth;
  }

  @Override
  public int realmGet$endYear() {
    return endYear;
  }

  @Override
  public void realmSet$endYear(int endYear) {
    this.endYear = endYear;
  }

  @Override
  public int realmGet$endYearToMonthAndMonth() {
    return endYearToMonthAndMonth;
  }

  @Override
  public void realmSet$endYearToMonthAndMonth(int endYearToMonthAndMonth) {
    this.endYearToMonthAndMonth = endYearToMonthAndMonth;
  }

  /**
   * Raw RealmList to match the interface; the constructor fills it only with EventImage entries.
   */
  @Override
  public RealmList realmGet$eventImages() {
    return eventImages;
  }

  @Override
  public void realmSet$eventImages(RealmList eventImages) {
    this.eventImages = eventImages;
  }

  @Override
  public int realmGet$eventState() {
    return eventState;
  }

  @Override
  public void realmSet$eventState(int eventState) {
    this.eventState = eventState;
  }

  @Override
  public int realmGet$eventType() {
    return eventType;
  }

  @Override
  public void realmSet$eventType(int eventType) {
    this.eventType = eventType;
  }

  @Override
  public String realmGet$eventTypeDisplay() {
    return eventTypeDisplay;
  }

  @Override
  public void realmSet$eventTypeDisplay(String eventTypeDisplay) {
    this.eventTypeDisplay = eventTypeDisplay;
  }

  @Override
  public String realmGet$highlightContent() {
    return highlightContent;
  }

  @Override
  public void realmSet$highlightContent(String highlightContent) {
    this.highlightContent = highlightContent;
  }

  @Override
  public boolean realmGet$isRegistered() {
    return isRegistered;
  }

  @Override
  public void realmSet$isRegistered(boolean isRegistered) {
    this.isRegistered = isRegistered;
  }

  @Override
  public String realmGet$location() {
    return location;
  }

  @Override
  public void realmSet$location(String location) {
    this.location = location;
  }

  /**
   * Raw RealmList holding the PostAttribute entries added by the URL loop.
   */
  @Override
  public RealmList realmGet$postAttributes() {
    return postAttributes;
  }

  @Override
  public void realmSet$postAttributes(RealmList postAttributes) {
    this.postAttributes = postAttributes;
  }

  @Override
  public String realmGet$region() {
    return region;
  }

  @Override
  public void realmSet$region(String region) {
    this.region = region;
  }

  @Override
  public boolean realmGet$requireRegister() {
    return requireRegister;
  }

  @Override
  public void realmSet$requireRegister(boolean requireRegister) {
    this.requireRegister = requireRegister;
  }

  @Override
  public int realmGet$seq() {
    return seq;
  }

  @Override
  public void realmSet$seq(int seq) {
    this.seq = seq;
  }

  @Override
  public long realmGet$startDate() {
    return startDate;
  }

  @Override
  public void realmSet$startDate(long startDate) {
    this.startDate = startDate;
  }

  @Override
  public int realmGet$startMonth() {
    return startMonth;
  }

  @Override
  public void realmSet$startMonth(int startMonth) {
    this.startMonth = startMonth;
  }

  @Override
  public int realmGet$startYear() {
    return startYear;
  }

  @Override
  public void realmSet$startYear(int startYear) {
    this.startYear = startYear;
  }

  @Override
  public int realmGet$startYearToMonthAndMonth() {
    return startYearToMonthAndMonth;
  }

  @Override
  public void realmSet$startYearToMonthAndMonth(int startYearToMonthAndMonth) {
    this.startYearToMonthAndMonth = startYearToMonthAndMonth;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }
}
