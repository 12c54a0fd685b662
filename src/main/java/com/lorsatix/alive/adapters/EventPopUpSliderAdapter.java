/*
 * Feeds a banner slider with the images of one selected record, which can be a monthly birthday,
 * an all-star reward, an event or a DD event. updateAndNotify stores the record type and loads
 * that record from the default Realm by its seq. getItemCount and onBindImageSlide then read only
 * the record that matches the stored type. eventType stays null until updateAndNotify has run, so
 * that call must come before the slider asks for items.
 */
package com.lorsatix.alive.adapters;

import com.lorsatix.alive.models.AllStarReward;
import com.lorsatix.alive.models.AllStarRewardImage;
import com.lorsatix.alive.models.DDEvent;
import com.lorsatix.alive.models.DDEventImage;
import com.lorsatix.alive.models.Event;
import com.lorsatix.alive.models.EventImage;
import com.lorsatix.alive.models.MonthlyBirthday;
import com.lorsatix.alive.models.MonthlyBirthdayImage;

import io.realm.Realm;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class EventPopUpSliderAdapter extends SliderAdapter {

    MonthlyBirthday monthlyBirthday;
    AllStarReward allStarReward;
    Event event;
    DDEvent ddEvent;
    String eventType;
    /**
     * -1 means no record is selected. In that case updateAndNotify stores the type but leaves all
     * four record fields as they were.
     */
    int selectedSeq = -1;

    @Override
    public int getItemCount() {
        // The count is 0 when the type is unrecognised, or when the matching record or its image
        // list is null, for example when the Realm query found no row with that seq.
        if (eventType.equals("MONTHLY_BIRTHDAY") && monthlyBirthday != null && monthlyBirthday.getMonthlyBirthdayImages() != null) {
            return monthlyBirthday.getMonthlyBirthdayImages().size();
        }

        if (eventType.equals("ALL_STAR_REWARD") && allStarReward != null && allStarReward.getAllStarRewardImages() != null) {
            return allStarReward.getAllStarRewardImages().size();
        }

        if (eventType.equals("EVENT") && event != null && event.getEventImages() != null) {
            return event.getEventImages().size();
        }

        if (eventType.equals("DDEVENT") && ddEvent != null && ddEvent.getDDEventImages() != null) {
            return ddEvent.getDDEventImages().size();
        }

        return 0;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        // The position indexes the same image list that getItemCount measured. Each URL is a fixed
        // base plus the image's media path, and DDEVENT images use a different base from the other
        // three types.
        if (eventType.equals("MONTHLY_BIRTHDAY"))
            viewHolder.bindImageSlide("https://www.portal.example/media/ewesay/" + monthlyBirthday.getMonthlyBirthdayImages().get(position).getMediaPath());
        if (eventType.equals("ALL_STAR_REWARD"))
            viewHolder.bindImageSlide("https://www.portal.example/media/ewesay/" + allStarReward.getAllStarRewardImages().get(position).getMediaPath());
        if (eventType.equals("EVENT"))
            viewHolder.bindImageSlide("https://www.portal.example/media/ewesay/" + event.getEventImages().get(position).getMediaPath());
        if (eventType.equals("DDEVENT"))
            viewHolder.bindImageSlide("https://www.portal.example/media/digiday/" + ddEvent.getDDEventImages().get(position).getMediaPath());
    }

    /**
     * Only stores the selection and loads the record; it does not itself refresh the slider.
     * Records of other types loaded earlier stay in their fields but are ignored, because every
     * read is filtered by eventType.
     */
    public void updateAndNotify(int currentPosition, String clickedEventType) {
        selectedSeq = currentPosition;
        eventType = clickedEventType;
        if (selectedSeq != -1) {
            if (clickedEventType.equals("MONTHLY_BIRTHDAY"))
                monthlyBirthday = Realm.getDefaultInstance().where(MonthlyBirthday.class).equalTo("seq", currentPosition).findFirst();
            else if (clickedEventType.equals("ALL_STAR_REWARD"))
                allStarReward = Realm.getDefaultInstance().where(AllStarReward.class).equalTo("seq", currentPosition).findFirst();
            else if (clickedEventType.equals("EVENT"))
                event = Realm.getDefaultInstance().where(Event.class).equalTo("seq", currentPosition).findFirst();
            else if (clickedEventType.equals("DDEVENT"))
                ddEvent = Realm.getDefaultInstance().where(DDEvent.class).equalTo("seq", currentPosition).findFirst();
        }
    }
}
