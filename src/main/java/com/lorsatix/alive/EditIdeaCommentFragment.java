/*
 * Fragment for editing an existing idea comment. onCreateView fills the input from the arguments
 * bundle, highlighting hashtags, links and mentions, and loads the old photo. The listeners then
 * keep the @mention suggestions and the tracked mention offsets in step with the text as it
 * changes. editComment decides whether to resend the old photo path or a new base64 JPEG, then
 * sends the text and mention lists through WSHelper.editIdeaComment. Six mention lists are shared
 * across the listeners and must stay index-aligned. The host must be an AppCompatActivity, because
 * hostContext is cast to it throughout.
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

import org.json.JSONObject;

public class EditIdeaCommentFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the newInstance arguments in onCreate; nothing else in this class reads them.
     */
    private String mParam1;
    private String mParam2;

    EditText commentInput;
    TextView updateButton;
    ListView contactListView;
    String commentContent;
    /**
     * Set in onAttach and cast to AppCompatActivity in several places, so the host activity must
     * be one.
     */
    Context hostContext;
    ImageButton photoPickButton;
    ImageButton photoDeleteButton;
    /**
     * Read straight from the arguments bundle; index k of each of these four lists describes the
     * same original mention.
     */
    ArrayList<Integer> mentionSeqs;
    ArrayList<File> selectedImageFiles;
    ArrayList<String> mentionNames;
    ArrayList<String> mentionUserIds;
    ArrayList<Integer> mentionStartPositions;
    ArrayList<Integer> mentionEndPositions;
    /**
     * The six lists from here to mentionStates are parallel: index t is one tracked mention. Adds
     * happen in onCreateView and onItemClick, and removals in afterTextChanged drop index t from
     * all six together.
     */
    ArrayList<Integer> mentionStartList;
    ArrayList<Integer> mentionEndList;
    ArrayList<String> mentionUserIdList;
    ArrayList<Integer> mentionSeqValues;
    String lastMentionName;
    /**
     * 0 is pushed on every add; 1 is set only just before the entry is removed.
     */
    ArrayList<Integer> mentionStates;
    ImageView commentPhotoView;
    Uri imageUri;
    String imageAction;
    String imageExtension;
    String encodedImage;
    String ideaSeq;
    /**
     * Server path of the comment's existing photo; an empty value means the comment had none.
     */
    String editImagePath="";
    /**
     * Together with editImagePath these flags decide in editComment whether the old photo path is
     * resent instead of encodedImage.
     */
    Boolean hasNewImage=false,imageRemoved=false;

    /**
     * Returns a power-free decode divisor for BitmapFactory, starting from the smaller rounded
     * side ratio. Example with reqWidth 1024 and reqHeight 1024 on a 4000x1000 image: the ratios
     * round to 1 and 4, so it starts at 1. 4,000,000 pixels exceeds the 2,097,152 cap, so it steps
     * to 2, where 4,000,000/4 = 1,000,000 fits. It returns 1 when neither side exceeds the
     * request.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {


            // Rounded, not floored, so a 3000-high image with reqHeight 1024 gives 3 rather than
            // 2.
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value.
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;

            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further.
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // The loop makes sure the decoded pixel count stays within twice the requested area,
            // even for long thin images where the smaller ratio stays small.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes the URI at most about 1024 on each side and turns it upright by its EXIF
     * orientation. The stream is opened three times: for the bounds, for the pixels, and inside
     * rotateImageIfRequired for EXIF.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage)
            throws IOException {
        final int MAX_HEIGHT = 1024;
        final int MAX_WIDTH = 1024;

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        // With inJustDecodeBounds set, this returns no bitmap and only fills outWidth and
        // outHeight, which calculateInSampleSize needs.
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // A fresh stream is opened because the first one was already consumed by the bounds pass.
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        img = rotateImageIfRequired(context, img, selectedImage);
        return img;
    }

    /**
     * Stores only param1 and param2. onCreateView also reads text, url, imagePath, seq,
     * mentionSize, mentionSeq, startPos, endPos and userid from the same arguments bundle, so the
     * caller has to put those in as well.
     */
    public static EditIdeaCommentFragment newInstance(String param1, String param2) {
        EditIdeaCommentFragment fragment = new EditIdeaCommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public EditIdeaCommentFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new filtered, rotated copy and recycles the input, so callers must use only the
     * returned bitmap afterwards.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Only the three plain rotation tags are acted on. Any other orientation value, including the
     * mirrored ones, returns the bitmap untouched.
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
     * The empty check and the body sent both read the current input text; a kept existing photo
     * counts as content. Only the first selected file is encoded.
     */
    public void editComment(View v) {
        // Hides the keyboard first so the toast or the back navigation is not covered by it.
        hideKeyboard();

        // Content exists when there is text, a newly picked file, or an existing photo that was
        // not removed. Example: empty text with an old photo still shown passes this check and
        // resends that photo.
        if (commentInput.getText().toString().length() == 0 && selectedImageFiles.size() == 0 && (editImagePath.length() == 0 || imageRemoved)) {
            Toast.makeText(hostContext, "Please enter text or choose photo.", Toast.LENGTH_LONG).show();
            return;
        } else {
            if (selectedImageFiles.size() > 0) {
                String path = selectedImageFiles.get(0).toString();
                // Decodes the file subsampled and turned upright, as for the preview.
                Bitmap bm;
                try {
                    bm = handleSamplingAndRotationBitmap(hostContext, Uri.fromFile(new File(path)));
                } catch (IOException e) {
                    Toast.makeText(hostContext, "Fail to Post.", Toast.LENGTH_LONG).show();
                    return;
                }
                // Re-encodes as JPEG at quality 100, whatever the picked file's original format.
                encodedImage = getEncoded64ImageStringFromBitmap(bm);
                hasNewImage=true;
                imageRemoved=false;

                imageAction = "2";
                imageExtension = "JPG";
            }
        }
        Boolean useExistingPhoto = false;
        // The old path is reused only when the comment had a photo and it was neither replaced nor
        // tapped away. Picking a new file sets hasNewImage above, and tapping the preview sets
        // imageRemoved. In both cases encodedImage is sent, and after a removal it is the empty
        // string.
        if (editImagePath.length()>0 && hasNewImage==false&& imageRemoved==false) {
            useExistingPhoto = true;
        } else {
            useExistingPhoto=false;
        }

        // The mention lists go as parallel arrays. mentionSeqValues holds the original seq for
        // mentions loaded from the bundle and 0 for ones added in this session.
        WSHelper.editIdeaComment(ideaSeq, commentInput.getText().toString(), mentionSeqValues, mentionStartList, mentionEndList, useExistingPhoto?editImagePath:encodedImage, useExistingPhoto, (AppCompatActivity) hostContext, new WSListener() {
            @Override
            public void onError(String error) {
                Toast.makeText(hostContext, "Fail to Post.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response) {
                Toast.makeText(hostContext, "Post successfully posted.", Toast.LENGTH_LONG).show();
                // On success the fragment is left through the activity's back handling.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Returns the zero-based layout line of the selection start, or -1 when the text has no
     * selection.
     */
    public int getCurrentCursorLine(EditText editText)   {
        int selectionStart = Selection.getSelectionStart(editText.getText());
        Layout layout = editText.getLayout();

        if (selectionStart != -1) {
            return layout.getLineForOffset(selectionStart);
        }
        return -1;
    }

    /**
     * NO_WRAP keeps the base64 output on one line with no inserted newlines.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteFormat = stream.toByteArray();
        // get the base 64 string
        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);

        return imgString;
    }
    void hideKeyboard() {
        // Hide the keyboard only if a view has focus
        View view = ((AppCompatActivity) hostContext).getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) ((AppCompatActivity) hostContext).getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 42141 that return RESULT_OK are handled; everything else
        // is ignored.
        if (requestCode == 42141) {
            if (resultCode == Activity.RESULT_OK) {
                // EXTRA_IMAGE_PATH carries a list of file path strings; the previous selection and
                // preview are cleared before the new paths are taken in.
                List<String> selectedImagePath = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
                selectedImageFiles.clear();
                commentPhotoView.setImageBitmap(null);
                photoDeleteButton.setVisibility(View.GONE);
                Log.w("image", selectedImagePath.toString());
                for (int i = 0; i < selectedImagePath.size(); i++) {
                    String imagePath = selectedImagePath.get(i);
                    File selectedImage = new File(imagePath);
                    selectedImageFiles.add(selectedImage);
                }
                for (int i = 0; i < selectedImageFiles.size(); i++) {
                    try {
                        // The preview always shows the file at index 0, which is also the only
                        // file editComment encodes.
                        Bitmap bitmap = handleSamplingAndRotationBitmap(hostContext, Uri.fromFile(selectedImageFiles.get(0)));
                        commentPhotoView.setImageBitmap(bitmap);
                        commentPhotoView.setVisibility(View.VISIBLE);
                        photoDeleteButton.setVisibility(View.VISIBLE);
                        // Tapping the preview drops the new pick. It resets the encoding fields
                        // and sets imageRemoved, so editComment neither reuses the old path nor
                        // encodes a file.
                        commentPhotoView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageAction = "1";
                                imageExtension = "";
                                encodedImage = "";
                                selectedImageFiles.clear();
                                commentPhotoView.setImageBitmap(null);
                                photoDeleteButton.setVisibility(View.GONE);
                                imageRemoved=true;
                                hasNewImage=false;

                            }
                        });
                    } catch (IOException e) {
                        // Clearing the list on a decode failure keeps editComment from trying to
                        // encode a file that could not be opened.
                        selectedImageFiles.clear();
                        Toast.makeText(hostContext, "Could not open photo.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because onCreateView, the listeners and editComment all run after attach and
        // use this context.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Everything below reads the arguments bundle, so the keys listed at newInstance must be
        // present.
        View v = inflater.inflate(R.layout.fragment_edit_comment, container, false);

        Bundle bundle = this.getArguments();
        commentContent = bundle.getString("text");
        String commentImageUrl = bundle.getString("url");
        editImagePath= bundle.getString("imagePath", "");
        ideaSeq = bundle.getString("seq");
        final Integer mentionSize = bundle.getInt("mentionSize");
        mentionSeqs = bundle.getIntegerArrayList("mentionSeq");
        mentionStartPositions = bundle.getIntegerArrayList("startPos");
        mentionEndPositions = bundle.getIntegerArrayList("endPos");
        mentionUserIds = bundle.getStringArrayList("userid");
        // The tracked mention lists start empty and are filled only for mentions whose user id is
        // found in the local user store.
        mentionNames = new ArrayList<String>();
        mentionStates = new ArrayList<Integer>();
        mentionStartList = new ArrayList<Integer>();
        mentionEndList = new ArrayList<Integer>();

        mentionUserIdList = new ArrayList<String>();
        mentionSeqValues = new ArrayList<Integer>();

        commentInput = (EditText) v.findViewById(R.id.txtDetail);
        commentPhotoView = (ImageView) v.findViewById(R.id.editCommentPhoto);
        photoDeleteButton = (ImageButton) v.findViewById(R.id.editPhotoDelete);
        photoPickButton = (ImageButton) v.findViewById(R.id.editPhotoBtn);
        contactListView = (ListView) v.findViewById(R.id.commentContactList);
        updateButton = (TextView) v.findViewById(R.id.update);

        selectedImageFiles = new ArrayList<File>();

        // Highlights are applied to a copy of the original text before it is put into the input.
        // Each #word, known mention and link gets black text on a light gray background.
        SpannableStringBuilder sb = new SpannableStringBuilder(commentContent);

        Pattern pattern = Pattern.compile("(#\\w+)");
        Matcher matcher = pattern.matcher(commentContent);
        while (matcher.find()) {
            int startPoint = matcher.start();
            int endPoint = matcher.end();
            String testing = commentContent.subSequence(startPoint, endPoint).toString();

            ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.BLACK);
            sb.setSpan(fcsRed, startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BackgroundColorSpan fcsYellow = new BackgroundColorSpan(Color.LTGRAY);
            sb.setSpan(fcsYellow, startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (mentionSize != 0) {
            for (int k = 0; k < mentionSize; k++) {

                // The query result is scanned for a user whose id equals mention k's id; only a
                // match adds k to the six parallel lists, with that user's current name.
                RealmResults<User> results = UserHelper.getInstance().queryUser("");

                if (results != null) {
                    for (int j = 0; j < results.size(); j++) {
                        if(mentionUserIds.get(k).equals(results.get(j).getId())) {
                            mentionUserIdList.add(mentionUserIds.get(k));
                            mentionNames.add(results.get(j).getName());
                            mentionStartList.add(mentionStartPositions.get(k));
                            mentionEndList.add(mentionEndPositions.get(k));
                            mentionStates.add(0);
                            mentionSeqValues.add(mentionSeqs.get(k));
                        }
                    }
                }

                // The highlight uses the bundle offsets even when no local user matched, so those
                // offsets must lie within commentContent or setSpan throws.
                ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.BLACK);
                sb.setSpan(fcsRed, mentionStartPositions.get(k), mentionEndPositions.get(k), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                BackgroundColorSpan fcsYellow = new BackgroundColorSpan(Color.LTGRAY);
                sb.setSpan(fcsYellow, mentionStartPositions.get(k), mentionEndPositions.get(k), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Links get the same gray highlight as hashtags; they are not tracked like mentions.
        Pattern webPattern = Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)");
        Matcher webMatcher = webPattern.matcher(commentContent);
        while (webMatcher.find()) {
            int startPoint = webMatcher.start();
            int endPoint = webMatcher.end();
            String testing = commentContent.subSequence(startPoint, endPoint).toString();

            ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.BLACK);
            sb.setSpan(fcsRed, startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            BackgroundColorSpan fcsYellow = new BackgroundColorSpan(Color.LTGRAY);
            sb.setSpan(fcsYellow, startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        commentInput.setText(sb);




        // Initial photo state. Removal sets imageAction to "1" and an encoded new pick sets it to
        // "2".
        imageAction = "0";
        imageExtension="";
        encodedImage="";
        // The url argument must be non-null, since equals is called on it; an empty value means no
        // existing photo is shown.
        if (!commentImageUrl.equals("")) {
            Glide.with(hostContext).load(commentImageUrl).into(commentPhotoView);
            commentPhotoView.setImageURI(imageUri);
            commentPhotoView.setVisibility(View.VISIBLE);
            photoDeleteButton.setVisibility(View.VISIBLE);

            // Hides the existing photo and sets imageRemoved, so editComment no longer sends
            // editImagePath even though that field keeps its value.
            commentPhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentPhotoView.setImageBitmap(null);
                    photoDeleteButton.setVisibility(View.GONE);
                    imageAction = "1";
                    imageExtension="";
                    encodedImage="";
                    imageRemoved=true;
                    hasNewImage=false;
                }
            });
        }

        // Suggestion names and ids, index-aligned. The key and text listeners below refill them
        // and notify the adapter.
        final ArrayList names = new ArrayList();
        final ArrayList userIds = new ArrayList();
        final PostMentionListAdapter adapter = new PostMentionListAdapter(hostContext, names, userIds);
        contactListView.setAdapter(adapter);
        // Replaces the @word that produced the suggestions with the chosen name, without the @,
        // and starts tracking it. Example: "hi @jo there" with "John Smith" chosen gives
        // startPoint 3 and endPoint 6. finalPoint is 6 + (10 - 3) = 13, which is the end of the
        // inserted name.
        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                contactListView.setVisibility(View.GONE);
                Pattern pattern = Pattern.compile("(@\\w+)");
                Matcher matcher = pattern.matcher(commentInput.getText());
                String chosenName = names.get(position).toString();
                String chosenId = userIds.get(position).toString();
                while (matcher.find()) {
                    int startPoint = matcher.start();
                    int endPoint = matcher.end();
                    String testing = commentInput.getText().subSequence(startPoint, endPoint).toString();
                    // Only the @word the suggestions were built for is replaced.
                    if (!testing.substring(1).equals(lastMentionName)) {
                        continue;
                    }
                    String sampleString = commentInput.getText().toString();
                    // Only the occurrence at startPoint is swapped for the chosen name.
                    String sampleReplace = sampleString.substring(0, startPoint) + chosenName + sampleString.substring(endPoint);
                    // This setText already runs afterTextChanged, before the new mention is added
                    // to the lists below.
                    commentInput.setText(sampleReplace);

                    int finalPoint = endPoint + (chosenName.length() - testing.length());

                    mentionStartList.add(startPoint);
                    mentionEndList.add(finalPoint);
                    mentionUserIdList.add(chosenId);
                    mentionNames.add(chosenName);
                    mentionStates.add(0);
                    // Seq 0 marks a mention that is new in this edit.
                    mentionSeqValues.add(0);

                    names.clear();
                    userIds.clear();

                    adapter.notifyDataSetChanged();

                    // Rebuilt from the plain string, so only this mention's background is set
                    // here. The setText that follows runs afterTextChanged again, which reapplies
                    // # and @ highlights.
                    SpannableStringBuilder sb = new SpannableStringBuilder(sampleReplace);

                    BackgroundColorSpan fcsYellow = new BackgroundColorSpan(Color.LTGRAY);
                    sb.setSpan(fcsYellow, startPoint, finalPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentInput.setText(sb);
                    commentInput.setSelection(commentInput.getText().length());
                    // Stops after the first matching @word, so a second identical @word is left as
                    // typed.
                    break;
                }

            }
        });
        // Runs before the EditText applies the key, so on delete the scan sees the text as it was
        // before the deletion.
        commentInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // This scan reads the current input text. Returning false below lets the
                // EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    Pattern pattern = Pattern.compile("(@\\w+)");
                    String currentText = commentInput.getText().toString();
                    Matcher matcher = pattern.matcher(currentText);
                    // Each @word refills the suggestion lists, so they end up holding the matches
                    // for the last @word in the text.
                    while (matcher.find()) {
                        int startPoint = matcher.start();
                        int endPoint = matcher.end();
                        final String testing = currentText.subSequence(startPoint + 1, endPoint).toString();

                        RealmResults<User> results = UserHelper.getInstance().queryUser(testing);

                        if (results != null) {
                            names.clear();
                            userIds.clear();
                            for (int i = 0; i < results.size(); i++) {
                                names.add(results.get(i).getName());
                                userIds.add(results.get(i).getId());

                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            names.clear();
                            userIds.clear();
                        }
                    }
                }
                return false;
            }
        });
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any "@" shows the list. A bare "@" with no word characters matches nothing
                // below, so the list keeps its previous contents.
                if (s.toString().contains("@")) {
                    contactListView.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 400);

                    // Place the mention list below the line holding the cursor
                    int lineNo = getCurrentCursorLine(commentInput);
                    int viewLineNo = lineNo + 1;
                    if (viewLineNo == 1) {
                        params.setMargins(0, 120, 0, 0);
                    } else if (viewLineNo == 2) {
                        params.setMargins(0, 220, 0, 0);
                    } else if (viewLineNo == 3) {
                        params.setMargins(0, 290, 0, 0);
                    } else if (viewLineNo == 4) {
                        params.setMargins(0, 350, 0, 0);
                    } else if (viewLineNo == 5) {
                        params.setMargins(0, 400, 0, 0);
                    } else if (viewLineNo == 6) {
                        params.setMargins(0, 450, 0, 0);
                    } else if (viewLineNo == 8) {
                        params.setMargins(0, 50, 0, 0);
                    } else if (viewLineNo == 9) {
                        params.setMargins(0, 120, 0, 0);
                    } else if (viewLineNo == 10) {
                        params.setMargins(0, 190, 0, 0);
                    } else if (viewLineNo == 11) {
                        params.setMargins(0, 250, 0, 0);
                    } else if (viewLineNo == 12) {
                        params.setMargins(0, 310, 0, 0);
                    } else if (viewLineNo == 13) {
                        params.setMargins(0, 370, 0, 0);
                    } else if (viewLineNo == 14) {
                        params.setMargins(0, 430, 0, 0);
                    } else if (viewLineNo == 15) {
                        params.setMargins(0, 490, 0, 0);
                    } else if (viewLineNo == 16) {
                        params.setMargins(0, 550, 0, 0);
                    } else if (viewLineNo == 17) {
                        params.setMargins(0, 610, 0, 0);
                    } else if (viewLineNo == 18) {
                        params.setMargins(0, 670, 0, 0);
                    } else if (viewLineNo == 19) {
                        params.setMargins(0, 730, 0, 0);
                    } else if (viewLineNo == 20) {
                        params.setMargins(0, 790, 0, 0);
                    }

                    contactListView.setLayoutParams(params);
                    contactListView.setVisibility(View.VISIBLE);

                    Pattern pattern = Pattern.compile("(@\\w+)");
                    Matcher matcher = pattern.matcher(s);
                    while (matcher.find()) {
                        int startPoint = matcher.start();
                        int endPoint = matcher.end();
                        final String testing = s.subSequence(startPoint + 1, endPoint).toString();

                        // After the loop this holds the last @word in the text. Example: "@ann and
                        // @bo" leaves "bo", and the list shows matches for "bo".
                        lastMentionName = testing;

                        RealmResults<User> results = UserHelper.getInstance().queryUser(testing);

                        if (results != null) {
                            names.clear();
                            userIds.clear();
                            for (int i = 0; i < results.size(); i++) {
                                names.add(results.get(i).getName());
                                userIds.add(results.get(i).getId());

                                adapter.notifyDataSetChanged();
                            }
                        }

                        BackgroundColorSpan fcsYellow = new BackgroundColorSpan(Color.LTGRAY);
                        s.setSpan(fcsYellow, startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    contactListView.setVisibility(View.GONE);
                }

                if (s.toString().contains("#")) {
                    Pattern pattern = Pattern.compile("(#\\w+)");
                    Matcher matcher = pattern.matcher(s);
                    while (matcher.find()) {
                        int startPoint = matcher.start();
                        int endPoint = matcher.end();
                        String testing = s.subSequence(startPoint, endPoint).toString();

                        BackgroundColorSpan fcsYellow = new BackgroundColorSpan(Color.LTGRAY);
                        s.setSpan(fcsYellow, startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Chosen mentions are stored as plain names without an @, so they are followed by
                // text search rather than by the @ pattern.
                String inputValue = commentInput.getText().toString();
                if (mentionNames.size() != 0) {
                    for (int t = 0; t < mentionNames.size(); t++) {
                        if (inputValue.contains(mentionNames.get(t).toString())) {
                            int startValue = mentionStartList.get(t);
                            int endValue = mentionEndList.get(t);
                            Pattern pattern = Pattern.compile(Pattern.quote(mentionNames.get(t).toString()));
                            Matcher matcher = pattern.matcher(inputValue);
                            // If a name appears more than once, the loop leaves the offsets of its
                            // last occurrence.
                            while (matcher.find()) {
                                int startPoint = matcher.start();
                                int endPoint = matcher.end();
                                String testing = s.subSequence(startPoint, endPoint).toString();

                                mentionStartList.set(t, startPoint);
                                mentionEndList.set(t, endPoint);
                            }
                        } else if (!inputValue.contains(mentionNames.get(t).toString())) {
                            // A name no longer in the text has a transparent background laid over
                            // its old range, clamped to the current length, and is then removed
                            // from all six lists.
                            BackgroundColorSpan rmYellow = new BackgroundColorSpan(Color.TRANSPARENT);
                            s.setSpan(rmYellow, Math.min(mentionStartList.get(t), s.length()), Math.min(mentionEndList.get(t) - 1, s.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mentionStates.set(t, 1);
                            mentionNames.remove(t);
                            mentionStartList.remove(t);
                            mentionEndList.remove(t);
                            mentionSeqValues.remove(t);
                            mentionUserIdList.remove(t);
                            mentionStates.remove(t);
                            // Steps back so that the entry shifted into index t by the removals is
                            // also checked.
                            t--;
                        }
                    }
                }
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editComment(v);
            }
        });

        photoPickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built on the host activity. onActivityResult in this fragment is
                // what reads a result carrying an EXTRA_IMAGE_PATH list of file paths.
                new ImagePicker.Builder((AppCompatActivity) hostContext)
                        .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                        .compressLevel(ImagePicker.ComperesLevel.NONE)
                        .directory(ImagePicker.Directory.DEFAULT)
                        .extension(ImagePicker.Extension.JPG)
                        .enableDebuggingMode(false)
                        .build();
            }
        });

        return v;
    }
}
