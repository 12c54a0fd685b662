/*
 * Edits an existing comment. The arguments carry the comment's text, photo url, seq and stored
 * mentions, and onCreateView loads them into an EditText with grey highlights on hashtags,
 * mentions and links. While the user types, a TextWatcher shows a user list for the last @word;
 * picking an entry swaps that word for the user's name and records its range. Six parallel lists
 * hold one entry per mention (user id, name, start, end, flag, seq), and the watcher keeps them in
 * step with the text. imageMode, encodedImage and imageExtension track the photo, and editComment
 * sends everything through WSHelper, then goes back and posts a refresh event on success.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.adapters.PostMentionListAdapter;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.loopj.android.http.Base64;

import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EditCommentFragment extends Fragment {

    Uri imageUri;

    EditText commentText;
    ImageView commentPhoto;
    ImageButton photoDeleteButton, photoPickButton;
    ListView contactList;
    TextView updateButton;

    Context hostContext;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1, mParam2;
    /**
     * imageMode is "0" to keep the current photo, "1" once the user taps the photo to remove it,
     * and "2" when editComment encodes a newly picked file. encodedImage and imageExtension stay
     * empty strings unless the mode is "2".
     */
    String encodedImage, imageExtension, imageMode;
    Integer commentSeq;
    /**
     * Files from the last accepted picker result. editComment uses only the first one, and an
     * empty list means no new photo.
     */
    ArrayList<File> imageFiles;
    /**
     * userIds holds the stored mention ids from the arguments. mentionedNames and mentionUserIds
     * are two of the parallel per-mention lists sent on save.
     */
    ArrayList<String> userIds, mentionedNames, mentionUserIds;
    String mentionQuery;
    String originalText;
    /**
     * startPositions, endPositions and mentionSeqs are the stored mentions from the arguments,
     * read by index. mentionStarts, mentionEnds, mentionFlags and mentionSeqsToSave share indexes
     * with mentionedNames and mentionUserIds. Flag 0 keeps or adds a mention and 1 marks it
     * removed; seq 0 marks a mention added in this session.
     */
    ArrayList<Integer> startPositions, endPositions, mentionSeqs, mentionFlags, mentionSeqsToSave, mentionStarts, mentionEnds;

    /**
     * Returns the decode divisor: the smaller of the two rounded per-axis ratios, then raised
     * until the pixel count divided by its square is at most twice the requested area. For a
     * 4000x3000 photo and a 1024x1024 target the ratios are round(3.9)=4 and round(2.9)=3, so 3 is
     * chosen; 12,000,000/9 is about 1.33 million, under the 2,097,152 cap, so 3 is returned.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int requestedWidth, int requestedHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image already within both bounds keeps divisor 1 and decodes at full size.
        if (height > requestedHeight|| width > requestedWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) requestedHeight);
            final int widthRatio = Math.round((float) width / (float) requestedWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            // Extra handling for images with a strange aspect ratio, e.g. a
            // panorama with a much larger width than height, whose total pixel
            // count might still be too large.
            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = requestedWidth * requestedHeight * 2;

            // Panorama case: 8000x1000 gives ratios 8 and 1, so the divisor starts at 1. 8,000,000
            // exceeds the cap, but 8,000,000/4 = 2,000,000 does not, so the loop stops at 2.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes the image at the content Uri with a divisor chosen for a 1024x1024 target, then
     * rotates it by its EXIF orientation. The stream is opened twice because the bounds-only pass
     * consumes it, and rotateImageIfRequired opens it a third time.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {
        int MAX_HEIGHT = 1024;
        int MAX_WIDTH = 1024;

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        // With inJustDecodeBounds set, no pixel memory is allocated; only options.outWidth and
        // outHeight are filled in for the divisor calculation.
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // When a rotation applies, the decoded bitmap has already been recycled, so only the
        // returned one may be used.
        img = rotateImageIfRequired(context, img, selectedImage);
        return img;
    }

    /**
     * Stores only param1 and param2. onCreateView reads other keys (text, url, seq, mentionSize,
     * mentionSeq, startPos, endPos, userid), so the caller must place those in the arguments as
     * well.
     */
    public static EditCommentFragment newInstance(String param1, String param2) {
        EditCommentFragment fragment = new EditCommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a filtered copy rotated through a Matrix and recycles the input, so callers must
     * keep only the returned bitmap. A 90 or 270 degree turn swaps width and height.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Reads the EXIF orientation tag from a fresh stream, treating a missing tag as normal. It
     * rotates for the 90, 180 and 270 values; mirrored and any other values return the bitmap
     * unchanged.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {

        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei = new ExifInterface(input);

        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        input.close();

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Refuses a comment left with no text and no photo: neither a picked file nor the existing
     * photo (url argument) kept, which imageMode "1" removes.
     */
    public void editComment(View view) {
        // Runs before the check, so the keyboard closes whether or not the comment is refused.
        hideKeyboard();
        if (commentText.getText().toString().length() == 0 && imageFiles.size() == 0 && (imageMode.equals("1") || getArguments().getString("url").equals(""))) {
            Toast.makeText(hostContext, "Please enter text or choose photo.", Toast.LENGTH_LONG).show();
        }
        else {
            // A newly picked file overrides the keep/remove choice. It is decoded from the file at
            // full size, not from the sampled preview, and sent as a base64 JPEG with mode "2".
            if (imageFiles.size() > 0) {
                Bitmap newImage = BitmapFactory.decodeFile(imageFiles.get(0).toString());
                encodedImage = getEncoded64ImageStringFromBitmap (newImage);
                imageMode = "2";
                imageExtension = "JPG";
            }

            // Sends the seq, the text, the three photo fields and the six mention lists. With no
            // new photo, encodedImage and imageExtension stay empty and imageMode stays "0" or
            // "1".
            WSHelper.editNewsfeedComment(commentSeq.toString(), commentText.getText().toString(), encodedImage, imageExtension, imageMode, mentionSeqsToSave, mentionStarts, mentionEnds, mentionUserIds, mentionFlags, (AppCompatActivity) hostContext, new WSListener() {
                @Override
                public void onError(String error) {
                    Toast.makeText(hostContext, "Fail to update.", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject response) {
                    Toast.makeText(hostContext, "Post successfully updated.", Toast.LENGTH_LONG).show();
                    // Leaves this screen first, then posts RefreshDetail on the default EventBus
                    // for its subscribers.
                    getActivity().onBackPressed();
                    EventBus.getDefault().post(new DetailActivity.RefreshDetail());
                }
            });

        }
    }

    /**
     * Returns the zero-based layout line that holds the selection start, or -1 when the text has
     * no selection. The TextWatcher adds 1 to get a one-based line.
     */
    public int getCurrentCursorLine(EditText editText)
    {
        int selectionStart = Selection.getSelectionStart(editText.getText());
        Layout layout = editText.getLayout();

        if (selectionStart != -1)
        {
            return layout.getLineForOffset(selectionStart);
        }

        return -1;
    }

    /**
     * Compresses at JPEG quality 100 and base64-encodes with NO_WRAP, giving a single string
     * without line breaks.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteFormat = stream.toByteArray();
        String imgEncoded64 = Base64.encodeToString(byteFormat, Base64.NO_WRAP);

        return imgEncoded64;
    }

    /**
     * Requires hostContext to be an AppCompatActivity. It does nothing when no view has focus.
     */
    void hideKeyboard() {
        View view = ((AppCompatActivity)hostContext).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) ((AppCompatActivity)hostContext).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 42141 with RESULT_OK. The EXTRA_IMAGE_PATH extra holds a list
        // of file paths.
        if (requestCode == 42141 && resultCode == Activity.RESULT_OK) {
            List<String> imagePaths = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
            // The earlier pick and its preview are cleared first, so a new result replaces the
            // selection rather than adding to it.
            imageFiles.clear();
            commentPhoto.setImageBitmap(null);
            photoDeleteButton.setVisibility(View.GONE);
            Log.w("image", imagePaths.toString());

            for(int i = 0; i < imagePaths.size(); i++) {
                String paths = imagePaths.get(i);
                File file = new File(paths);
                imageFiles.add(file);
            }

            Bitmap bitmap = null;
            for (int i = 0; i < imageFiles.size(); i++) {
                try {
                    // The preview is the sampled and rotated decode of the first file.
                    bitmap = handleSamplingAndRotationBitmap(hostContext, Uri.fromFile(imageFiles.get(0)));
                    commentPhoto.setImageBitmap(bitmap);
                    commentPhoto.setVisibility(View.VISIBLE);
                    photoDeleteButton.setVisibility(View.VISIBLE);
                    // Tapping the preview drops the pick and sets mode "1", so editComment sends a
                    // removal instead of the earlier photo.
                    commentPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageMode = "1";
                            imageExtension = "";
                            encodedImage = "";
                            imageFiles.clear();
                            commentPhoto.setImageBitmap(null);
                            photoDeleteButton.setVisibility(View.GONE);
                        }
                    });
                } catch (IOException e) {
                    // On a read failure the files are dropped, so editComment will not try to
                    // encode them.
                    imageFiles.clear();
                    Toast.makeText(hostContext, "Fail to load photo.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for toasts, Glide, the input service and the casts to AppCompatActivity used
        // throughout.
        hostContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Builds the view, loads the comment and wires every listener. The state that editComment and
     * the listeners rely on is first set here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_edit_comment, container, false);

        //collect arguments
        Bundle args = getArguments();
        originalText = args.getString("text");
        String commentUrl = args.getString("url");
        commentSeq = args.getInt("seq");
        Integer mentionSize = args.getInt("mentionSize");
        // These stored mention arrays are read together by index below, so each needs at least
        // mentionSize entries.
        mentionSeqs = args.getIntegerArrayList("mentionSeq");
        startPositions = args.getIntegerArrayList("startPos");
        endPositions = args.getIntegerArrayList("endPos");
        userIds = args.getStringArrayList("userid");

        mentionedNames = new ArrayList<>();
        mentionFlags = new ArrayList<>();
        mentionStarts = new ArrayList<>();
        mentionEnds = new ArrayList<>();
        mentionUserIds = new ArrayList<>();
        mentionSeqsToSave = new ArrayList<>();

        // Backing lists for the suggestion adapter. They are cleared and refilled in place, and
        // the adapter reflects each change after notifyDataSetChanged.
        final ArrayList<String> mentionNames = new ArrayList<String>(),
                mentionId = new ArrayList<String>();
        final PostMentionListAdapter adapter = new PostMentionListAdapter(hostContext, mentionNames, mentionId);

        commentText = view.findViewById(R.id.txtDetail);
        commentPhoto = view.findViewById(R.id.editCommentPhoto);
        photoDeleteButton = view.findViewById(R.id.editPhotoDelete);
        photoPickButton = view.findViewById(R.id.editPhotoBtn);
        contactList = view.findViewById(R.id.commentContactList);
        updateButton = view.findViewById(R.id.update);

        imageFiles = new ArrayList<File>();

        // One builder collects highlight spans over originalText for hashtags, stored mentions and
        // links before it is set on the EditText.
        SpannableStringBuilder builder = new SpannableStringBuilder(originalText);

        Pattern pattern = Pattern.compile("(#\\w+)");
        Matcher matcher = pattern.matcher(originalText);

        // Each #word gets black text on light grey. The spans are exclusive, so characters typed
        // at either edge are not coloured.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            CharSequence tag = originalText.subSequence(start, end);
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new BackgroundColorSpan(Color.LTGRAY),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Each stored mention is matched by id against the users returned by queryUser(""). A
        // match appends one entry to every parallel list with flag 0 and its stored seq, which
        // sets it apart from new mentions that get seq 0. The highlight over startPos..endPos is
        // set even when no user matches.
        if (mentionSize != 0) {
            for(int j=0; j < mentionSize; j++) {

                RealmResults<User> results = UserHelper.getInstance().queryUser("");
                if (results != null) {

                    for (int k = 0; k < results.size(); k++) {

                        if (userIds.get(j).equals(results.get(k).getId())) {
                            mentionUserIds.add( userIds.get(j) );
                            mentionedNames.add( results.get(k).getName() );
                            mentionStarts.add( startPositions.get(j) );
                            mentionEnds.add( endPositions.get(j) );
                            mentionFlags.add( 0 );
                            mentionSeqsToSave.add( mentionSeqs.get(j) );
                        }
                    }
                }
                builder.setSpan(new ForegroundColorSpan(Color.BLACK), startPositions.get(j), endPositions.get(j), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new BackgroundColorSpan(Color.LTGRAY),startPositions.get(j),endPositions.get(j), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Any http or https address with a domain and an optional path gets the same highlight.
        Pattern linkPattern = Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)");
        Matcher linkMatcher = linkPattern.matcher(originalText);

        while (linkMatcher.find()) {
            int start = linkMatcher.start();
            int end = linkMatcher.end();
            CharSequence link = originalText.subSequence(start, end);
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new BackgroundColorSpan(Color.LTGRAY),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        commentText.setText(builder);
        // Default state: keep the existing photo and upload nothing.
        imageMode = "0";
        imageExtension = "";
        encodedImage = "";
        // With a photo url, the photo is loaded through Glide and shown with its delete button.
        // Tapping it sets mode "1", so saving removes the existing photo.
        if (!commentUrl.equals("")) {
            Glide.with(hostContext).load(commentUrl).into(commentPhoto);
            commentPhoto.setImageURI(imageUri);
            commentPhoto.setVisibility(View.VISIBLE);
            photoDeleteButton.setVisibility(View.VISIBLE);
            commentPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commentPhoto.setImageBitmap(null);
                    photoDeleteButton.setVisibility(View.GONE);
                    imageMode = "1";
                    imageExtension = "";
                    encodedImage = "";
                }
            });
        }

        contactList.setAdapter(adapter);
        // Picking a suggestion replaces the @word equal to "@" + mentionQuery, which is the last
        // @word the watcher saw. For "hi @jo" and the name "John Doe": start 3, end 6, newEnd = 6
        // + (8 − 3) = 11, which covers "John Doe".
        contactList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterview, View view, int position, long id){

                contactList.setVisibility(View.GONE);
                Pattern pattern = Pattern.compile("(@\\w+)");
                Matcher mentionItemMatcher = pattern.matcher(commentText.getText());

                while(mentionItemMatcher.find()){

                    int start = mentionItemMatcher.start();
                    int end = mentionItemMatcher.end();
                    CharSequence mentionItem = commentText.getText().subSequence(start,end);
                    // The suggestions are those of the last @word typed, so only that word is
                    // replaced.
                    if (!mentionItem.toString().equals("@" + mentionQuery)) {
                        continue;
                    }

                    // String.replace changes every occurrence of that @word, and setText runs the
                    // TextWatcher again on the new text.
                    String mention = commentText.getText().toString().replace(mentionItem.toString(), mentionNames.get(position).toString());
                    commentText.setText(mention);
                    int newEnd = end + ( mentionNames.get(position).toString().length() - mentionItem.length() );

                    // Appends the new mention to all six lists at the same index, with flag 0 and
                    // seq 0.
                    mentionStarts.add(start);
                    mentionEnds.add(newEnd);
                    mentionUserIds.add( mentionId.get(position).toString() );
                    mentionedNames.add( mentionNames.get(position).toString() );
                    mentionFlags.add(0); //0: new mention
                    mentionSeqsToSave.add(0); //0: new mention

                    //clear mention list
                    mentionNames.clear();
                    mentionId.clear();
                    adapter.notifyDataSetChanged();

                    // The text is set a second time to carry a grey span over the inserted name
                    // only, and the cursor then moves to the end.
                    SpannableStringBuilder builder = new SpannableStringBuilder(mention);
                    builder.setSpan(new BackgroundColorSpan(Color.LTGRAY),start,newEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentText.setText(builder);
                    commentText.setSelection(commentText.getText().length());
                    // Only the first matching @word is handled.
                    break;
                }
            }
        });

        //refill the mention list from the original text when the backspace key is pressed
        commentText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent k) {
                // This fires on both key down and key up, and returning false lets the EditText
                // still delete the character. The queries come from originalText, and each match
                // clears the lists, so the last @word in it decides what the list shows.
                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    Pattern pattern = Pattern.compile("(@\\w+)");
                    Matcher matcher = pattern.matcher(originalText);
                    String mentionQuery;

                    while (matcher.find()) {

                        int mentionStart = matcher.start();
                        int mentionEnd = matcher.end();
                        CharSequence mentionStringSequence = originalText.subSequence(mentionStart + 1, mentionEnd);
                        mentionQuery = mentionStringSequence.toString();
                        RealmResults<User> results = UserHelper.getInstance().queryUser(mentionQuery);

                        if (results != null) {
                            mentionNames.clear(); mentionId.clear();
                            for (int j = 0; j < results.size(); j++) {
                                mentionNames.add( results.get(j).getName() );
                                mentionId.add( results.get(j).getId() );
                                adapter.notifyDataSetChanged();
                            }
                        }
                        else {
                            mentionNames.clear(); mentionId.clear();
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                return false;
            }
        });

        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                ///////////////////////////////////////////////////////////////////////////////////////////////////
                // show and filter mention list
                ////////////////////////////////////////////////////////////////////////////////////////////////////
                if (editable.toString().contains("@")) {

                    contactList.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams contentListParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 400);
                    int currentCursorLine = getCurrentCursorLine(commentText) + 1;
                    if (currentCursorLine == 1) {
                        contentListParams.setMargins(0, 120, 0, 0);
                    }
                    else if (currentCursorLine == 2) {
                        contentListParams.setMargins(0, 220, 0, 0);
                    }
                    else if (currentCursorLine == 3) {
                        contentListParams.setMargins(0, 290, 0, 0);
                    }
                    else if (currentCursorLine == 4) {
                        contentListParams.setMargins(0, 350, 0, 0);
                    }
                    else if (currentCursorLine == 5) {
                        contentListParams.setMargins(0, 400, 0, 0);
                    }
                    else if (currentCursorLine == 6) {
                        contentListParams.setMargins(0, 450, 0, 0);
                    }
                    else if (currentCursorLine == 8) {
                        contentListParams.setMargins(0, 50, 0, 0);
                    }
                    else if (currentCursorLine == 9) {
                        contentListParams.setMargins(0, 120, 0, 0);
                    }
                    else if (currentCursorLine == 10) {
                        contentListParams.setMargins(0, 190, 0, 0);
                    }
                    else if (currentCursorLine == 11) {
                        contentListParams.setMargins(0, 250, 0, 0);
                    }
                    else if (currentCursorLine == 12) {
                        contentListParams.setMargins(0, 310, 0, 0);
                    }
                    else if (currentCursorLine == 13) {
                        contentListParams.setMargins(0, 370, 0, 0);
                    }
                    else if (currentCursorLine == 14) {
                        contentListParams.setMargins(0, 430, 0, 0);
                    }
                    else if (currentCursorLine == 15) {
                        contentListParams.setMargins(0, 490, 0, 0);
                    }
                    else if (currentCursorLine == 16) {
                        contentListParams.setMargins(0, 550, 0, 0);
                    }
                    else if (currentCursorLine == 17) {
                        contentListParams.setMargins(0, 610, 0, 0);
                    }
                    else if (currentCursorLine == 18) {
                        contentListParams.setMargins(0, 670, 0, 0);
                    }
                    else if (currentCursorLine == 19) {
                        contentListParams.setMargins(0, 730, 0, 0);
                    }
                    else if (currentCursorLine == 20) {
                        contentListParams.setMargins(0, 790, 0, 0);
                    }
                    contactList.setLayoutParams(contentListParams);
                    contactList.setVisibility(View.VISIBLE);

                    // Each @word refills the suggestion lists and sets mentionQuery, so the last
                    // @word in the text decides both what is listed and what a click replaces.
                    // Setting spans leaves the characters unchanged, so it does not trigger this
                    // watcher again.
                    Pattern pattern = Pattern.compile("(@\\w+)");
                    Matcher matcher = pattern.matcher(editable);

                    while (matcher.find()) {

                        int mentionStart = matcher.start();
                        int mentionEnd = matcher.end();
                        CharSequence mentionStringSequence = editable.subSequence(mentionStart + 1, mentionEnd);
                        mentionQuery = mentionStringSequence.toString();
                        RealmResults<User> results = UserHelper.getInstance().queryUser(mentionQuery);

                        if (results != null) {
                            mentionNames.clear(); mentionId.clear();
                            for (int j = 0; j < results.size(); j++) {
                                mentionNames.add( results.get(j).getName() );
                                mentionId.add( results.get(j).getId() );
                                adapter.notifyDataSetChanged();
                            }
                            adapter.notifyDataSetChanged();
                        }

                        editable.setSpan(new BackgroundColorSpan(Color.LTGRAY), mentionStart, mentionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                else {
                    contactList.setVisibility(View.GONE);
                }
                ///////////////////////////////////////////////////////////////////////////////////////////////////////
                // highlight hash tags
                ////////////////////////////////////////////////////////////////////////////////////////////////////
                if (editable.toString().contains("#")) {

                    Pattern pattern = Pattern.compile("(#\\w+)");
                    Matcher matcher = pattern.matcher(editable);

                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        CharSequence tag = editable.subSequence(start, end);
                        editable.setSpan(new BackgroundColorSpan(Color.LTGRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Keeps the stored mention ranges in step with the text by searching for each name
                // rather than trusting the old offsets.
                String s = commentText.getText().toString();
                int start, end, newStart, newEnd;

                //use to remove mention when delete mention from the edit box
                if (mentionedNames.size() != 0) {

                    for (int i = 0; i < mentionedNames.size(); i++) {

                        // While a name is still present, its range moves to the last place the
                        // name is found, because the loop overwrites the range on each match.
                        if (s.contains(mentionedNames.get(i).toString())) {

                            start = mentionStarts.get(i);
                            end = mentionEnds.get(i);

                            Pattern searchMentionPattern = Pattern.compile(Pattern.quote(mentionedNames.get(i).toString()));
                            Matcher searchMentionMatcher = searchMentionPattern.matcher(s);

                            while (searchMentionMatcher.find()) {

                                newStart = searchMentionMatcher.start();
                                newEnd = searchMentionMatcher.end();
                                CharSequence mention = editable.subSequence(newStart, newEnd);
                                mentionStarts.set(i, newStart);
                                mentionEnds.set(i, newEnd);
                            }
                        }
                        else if (mentionFlags.get(i) == 0 && !s.contains(mentionedNames.get(i).toString())){
                            editable.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), Math.min(mentionStarts.get(i), editable.length()), Math.min(mentionEnds.get(i)-1, editable.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mentionFlags.set(i,1); //1: remove mention
                            // The flag check keeps later edits from flagging it again.
                        }
                    }
                }
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the empty-comment check and, if it passes, the upload.
                editComment(v);
            }
        });

        photoPickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the picker for camera or gallery with JPG output and no compression.
                new ImagePicker.Builder((AppCompatActivity) hostContext)
                        .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                        .compressLevel(ImagePicker.ComperesLevel.NONE)
                        .directory(ImagePicker.Directory.DEFAULT)
                        .extension(ImagePicker.Extension.JPG)
                        .enableDebuggingMode(false)
                        .build();
            }
        });



        return view;
    }
}
