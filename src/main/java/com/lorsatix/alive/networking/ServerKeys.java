/*
 * Central table of JSON field names used in server payloads, plus HTTP status codes for checking
 * results. Each value is the exact wire string, so changing one changes what the app reads or
 * sends.
 */
package com.lorsatix.alive.networking;

public class ServerKeys {

    /**
     * Constant names do not always echo their strings: SERVER_LIKES is "number_of_likes" and
     * SERVER_DISPLAY_URL is "url", so search by value when matching a payload field.
     */
    public static final String SERVER_ID                            = "id";
    public static final String SERVER_FILE                          = "file";
    /**
     * ACC_LEVEL is the full key "accessibility_level".
     */
    public static final String ACC_LEVEL                            = "accessibility_level";
    public static final String SERVER_IMG_URL                       = "img_url";
    public static final String SERVER_TITLE                         = "title";
    public static final String SERVER_USERNAME                      = "username";
    public static final String SERVER_NICKNAME                      = "nickname";
    public static final String SERVER_ENTRY_TYPE                    = "entry_type";
    public static final String SERVER_HAS_LIKED                     = "has_liked";
    public static final String SERVER_CATEGORY                      = "category";
    public static final String SERVER_VENUE                         = "venue";
    public static final String SERVER_DETAILS                       = "details";
    public static final String SERVER_STATUS                        = "status";
    public static final String SERVER_ORDERING                      = "ordering";
    public static final String SERVER_FILES                         = "files";
    public static final String SERVER_LIKES                         = "number_of_likes";
    /**
     * SERVER_COMMENTS, SERVER_SHARES and SERVER_MENTIONED_COUNT likewise map to
     * number_of_comments, number_of_shares and number_of_mentions.
     */
    public static final String SERVER_COMMENTS                      = "number_of_comments";
    public static final String SERVER_IMG_WALL                      = "img_wall";
    public static final String SERVER_FILE_URL                      = "file_url";
    /**
     * The name reads THUMB_IMG but the value is "img_thumb_url".
     */
    public static final String SERVER_THUMB_IMG_URL                 = "img_thumb_url";
    public static final String SERVER_GROUP_NAME                    = "group_name";
    /**
     * SERVER_RSVP_STATUS maps to "invitation_status", not to a key containing "rsvp";
     * SERVER_RSVP_BY holds "rsvp_by".
     */
    public static final String SERVER_RSVP_STATUS                   = "invitation_status";
    public static final String SERVER_CHOICE                        = "choice";
    public static final String SERVER_NUMBER_OF_CATEGORIES          = "number_of_categories";
    public static final String SERVER_NUMBER_OF_GROUPS              = "number_of_groups";
    public static final String SERVER_NUMBER_OF_FILES               = "number_of_files";
    public static final String SERVER_RSVP_BY                       = "rsvp_by";
    public static final String SERVER_CAPTION                       = "caption";
    public static final String SERVER_SHARES                        = "number_of_shares";
    public static final String SERVER_MENTIONED_COUNT               = "number_of_mentions";
    /**
     * SERVER_TITLE_PERIOD is the plain key "period".
     */
    public static final String SERVER_TITLE_PERIOD                  = "period";
    public static final String SERVER_EVENT_START_TIME              = "event_start_time";
    public static final String SERVER_EVENT_END_TIME                = "event_end_time";
    public static final String SERVER_RESULTS                       = "results";
    /**
     * SERVER_AUTHOR_NICK is the full key "author_nickname".
     */
    public static final String SERVER_AUTHOR_NICK                   = "author_nickname";
    public static final String SERVER_AUTHOR_USERNAME               = "author_username";
    public static final String SERVER_AUTHOR_IMG                    = "author_img_url";
    public static final String SERVER_IDS                           = "ids";
    public static final String SERVER_DISPLAY_URL                   = "url";
    public static final String SERVER_REG_TIME                      = "registration_time";
    /**
     * SERVER_NEXT_URL is the plain key "next".
     */
    public static final String SERVER_NEXT_URL                      = "next";
    public static final String SERVER_CONTENT                       = "content";
    public static final String SERVER_IDEATIONS                     = "ideations";
    /**
     * The number_of_ keys from here on sit beside per-item keys for the same change, e.g.
     * number_of_deleted_files with deleted_file_id and number_of_added_files with added_file and
     * added_caption.
     */
    public static final String SERVER_NUMBER_OF_RECIPIENTS          = "number_of_recipients";
    public static final String SERVER_RECIPIENT_USERNAME            = "recipient_username";
    public static final String SERVER_NUMBER_OF_DELETED_FILES       = "number_of_deleted_files";
    public static final String SERVER_DELETED_FILE_ID               = "deleted_file_id";
    public static final String SERVER_NUMBER_OF_ADDED_FILES         = "number_of_added_files";
    public static final String SERVER_ADDED_FILE                    = "added_file";
    public static final String SERVER_ADDED_CAPTION                 = "added_caption";
    public static final String SERVER_NUMBER_OF_EDITED_CAPTIONS     = "number_of_edited_captions";
    /**
     * Unlike their neighbours, this and the next key are plain static fields rather than final
     * constants, so assigning either changes the key for every later reader.
     */
    public static String        SERVER_EDITED_FILE_CONTENT          = "edited_caption_content";
    public static String        SERVER_EDITED_FILE_ID               = "edited_caption_file_id";
    /**
     * These pair with SERVER_MENTIONED_COUNT, whose value is "number_of_mentions".
     */
    public static final String SERVER_MENTIONED_USERNAME            = "mentioned_username";
    public static final String SERVER_MENTIONED_POSITION            = "mentioned_position";
    public static final String SERVER_HAS_FOLLOWED                  = "has_followed";
    /**
     * The member keys drop the SERVER_ prefix; added_member_username pairs with
     * number_of_added_members and deleted_member_username with number_of_deleted_members.
     */
    public static final String   ADDED_MEMBER_USERNAME               = "added_member_username";
    public static final String NUMBER_OF_ADDED_MEMBERS              = "number_of_added_members";
    public static final String   DELETED_MEMBER_USERNAME             = "deleted_member_username";
    public static final String NUMBER_OF_DELETED_MEMBERS            = "number_of_deleted_members";
    public static final String SERVER_NO_OF_ATTENDEES               = "number_of_attendees";

    /**
     * Each status constant equals the number in its name, e.g. STATUS_404 is 404, so it compares
     * directly with a response code.
     */
    public static final int     STATUS_500                          = 500;
    public static final int     STATUS_400                          = 400;
    public static final int     STATUS_401                          = 401;
    public static final int     STATUS_403                          = 403;
    public static final int     STATUS_404                          = 404;
    public static final int     STATUS_0                            = 0;
}
