/*
 * Shows one post's detail screen as a RecyclerView list. Row 0 is the post itself and every later
 * row is one comment. The post row goes to one of ten newsfeed delegates: getItemViewType picks it
 * by asking each delegate, in a fixed order, whether it handles a CommonResult wrapping the post,
 * and onCreateViewHolder and onBindViewHolder route to that same delegate by its view type.
 * Comment rows are built here, with the author name, the message with tappable hashtags, mentions
 * and links, an owner-only menu to delete or edit, the avatar and an optional photo. Refresh
 * requests from delegates and from deletes are forwarded to the CustomDetailAdapterInterface
 * callback, which must be set before any of them fire.
 */
package com.lorsatix.alive.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.EditCommentFragment;
import com.lorsatix.alive.HashTagActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.adapters.newsfeed.MainAdapter;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedBasicAdapterDelegate;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedMultipleAdapterDelegate;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedSharedBasicAdapterDelegate;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedSharedCampaignAdapterDelegate;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedSharedIdeaAdapterDelegate;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedSharedMultipleAdapterDelegate;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedSharedSingleAdapterDelegate;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedSharedURLPreviewAdapterDelegate;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedSingleAdapterDelegate;
import com.lorsatix.alive.adapters.newsfeed.NewsfeedURLPreviewAdapterDelegate;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.LinkTouchMovementMethod;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.TouchableSpan;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.Comment;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Mention;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Implements the delegates' callback interface, so each delegate built in setUpHeader reports its
 * refresh requests back to this adapter, which passes them on to the host.
 */
public class CustomDetailAdapter extends RecyclerView.Adapter implements NewsfeedBasicAdapterDelegate.NewsfeedBasicAdapterDelegateInterface
{
  
  /**
   * Comment rows use 0, while the delegates are built with the constants 2 through 11. A comment
   * row's type therefore never matches a delegate in onCreateViewHolder or onBindViewHolder. No
   * constant here uses 1.
   */
  private static final int COMMENT_VIEW_TYPE = 0;
  private static final int NEWSFEED_BASIC_VIEW_TYPE = 2;
  private static final int NEWSFEED_SINGLE_VIEW_TYPE = 3;
  private static final int NEWSFEED_MULTIPLE_VIEW_TYPE = 4;
  private static final int NEWSFEED_URL_PREVIEW_VIEW_TYPE = 5;
  private static final int NEWSFEED_SHARED_BASIC_VIEW_TYPE = 6;
  private static final int NEWSFEED_SHARED_SINGLE_VIEW_TYPE = 7;
  private static final int NEWSFEED_SHARED_MULTIPLE_VIEW_TYPE = 8;
  private static final int NEWSFEED_SHARED_URL_PREVIEW_VIEW_TYPE = 9;
  private static final int NEWSFEED_SHARED_CAMPAIGN_VIEW_TYPE = 10;
  private static final int NEWSFEED_SHARED_IDEA_VIEW_TYPE = 11;
  
  
  private static LayoutInflater inflater = null;
  
  /**
   * Volley image loader from the shared request queue, used only to load the comment avatar into
   * its NetworkImageView.
   */
  private ImageLoader mImageLoader;
  
  /**
   * The post shown at row 0. Its own comment list drives getItemCount, getName and the profile
   * taps on the name and avatar.
   */
  Post post;
  /**
   * Comment list passed to the constructor. The message text, mentions, media, edit data and
   * delete index are read from it, using the same index as the post's list via getCommentPosition.
   */
  RealmList<Comment> comments;
  Context context;
  Activity activity;
  Integer postSeq;
  
  /**
   * Null until setCustomDetailAdapterInterface is called. Every refresh path calls it without a
   * null check, so a refresh before it is set throws NullPointerException.
   */
  private CustomDetailAdapterInterface callback;
  
  NewsfeedBasicAdapterDelegate basicDelegate;
  NewsfeedSingleAdapterDelegate singleDelegate;
  NewsfeedMultipleAdapterDelegate multipleDelegate;
  NewsfeedURLPreviewAdapterDelegate urlPreviewDelegate;
  NewsfeedSharedBasicAdapterDelegate sharedBasicDelegate;
  NewsfeedSharedSingleAdapterDelegate sharedSingleDelegate;
  NewsfeedSharedMultipleAdapterDelegate sharedMultipleDelegate;
  NewsfeedSharedURLPreviewAdapterDelegate sharedUrlPreviewDelegate;
  NewsfeedSharedCampaignAdapterDelegate sharedCampaignDelegate;
  NewsfeedSharedIdeaAdapterDelegate sharedIdeaDelegate;
  
  /**
   * Read only by setUpHeader, which runs inside the constructor. Assigning a new value after
   * construction does not reach the delegates already built.
   */
  public MainAdapter.MainAdapterType type = MainAdapter.MainAdapterType.NEWSFEED;
  
  
  /**
   * Delegates are created here through setUpHeader because getItemViewType, onCreateViewHolder and
   * onBindViewHolder all use the delegate fields without null checks.
   */
  public CustomDetailAdapter(Context mContext, Integer id, RealmList<Comment> comments, Post postList, Activity activity)
  {
    context = mContext;
    this.comments = comments;
    this.postSeq = id;
    this.post = postList;
    this.activity = activity;
    inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    
    mImageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
    setUpHeader();
  }
  
  // Position 0 is the post header, comments follow it
  private int getCommentPosition(int pos)
  {
    // Example: adapter position 3 maps to comment index 2. Position 0 would give -1, so this is
    // called only for comment rows.
    return (pos - 1);
  }
  
  /**
   * Builds a fresh wrapper on every call and caches nothing, so getName creates several per call.
   * The delegates accept a CommonResult, so the post is wrapped to fit that shape.
   */
  private CommonResult getCommonResult()
  {
    
    CommonResult commonResult = new CommonResult();
    commonResult.setPost(post);
    return commonResult;
  }
  
  private String getName(int pos)
  {
    // Reads the author name from the post's own comment list, not from the comments field. It
    // returns "" when that list is null or empty, and the name spans then cover zero characters.
    if (getCommonResult() != null && getCommonResult().getPost() != null && getCommonResult().getPost().getComments() != null && getCommonResult().getPost().getComments().size() > 0)
    {
      return getCommonResult().getPost().getComments().get(pos).getPostOwner().getName();
    }
    else
    {
      return "";
    }
  }
  
  /**
   * Each delegate gets a distinct view type constant, the shared context and type, and this
   * adapter as its callback target. The order here does not matter; the lookup order in
   * getItemViewType decides which delegate wins.
   */
  private void setUpHeader()
  {
    
    basicDelegate = new NewsfeedBasicAdapterDelegate(NEWSFEED_BASIC_VIEW_TYPE, context, type);
    basicDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
    
    singleDelegate = new NewsfeedSingleAdapterDelegate(NEWSFEED_SINGLE_VIEW_TYPE, context, type);
    singleDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
    
    multipleDelegate = new NewsfeedMultipleAdapterDelegate(NEWSFEED_MULTIPLE_VIEW_TYPE, context, type);
    multipleDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
    
    urlPreviewDelegate = new NewsfeedURLPreviewAdapterDelegate(NEWSFEED_URL_PREVIEW_VIEW_TYPE, context, type);
    urlPreviewDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
    
    sharedBasicDelegate = new NewsfeedSharedBasicAdapterDelegate(NEWSFEED_SHARED_BASIC_VIEW_TYPE, context, type);
    sharedBasicDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
    
    sharedSingleDelegate = new NewsfeedSharedSingleAdapterDelegate(NEWSFEED_SHARED_SINGLE_VIEW_TYPE, context, type);
    sharedSingleDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
    
    sharedMultipleDelegate = new NewsfeedSharedMultipleAdapterDelegate(NEWSFEED_SHARED_MULTIPLE_VIEW_TYPE, context, type);
    sharedMultipleDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
    
    sharedUrlPreviewDelegate = new NewsfeedSharedURLPreviewAdapterDelegate(NEWSFEED_SHARED_URL_PREVIEW_VIEW_TYPE, context, type);
    sharedUrlPreviewDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
    
    sharedCampaignDelegate = new NewsfeedSharedCampaignAdapterDelegate(NEWSFEED_SHARED_CAMPAIGN_VIEW_TYPE, context, type);
    sharedCampaignDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
    
    sharedIdeaDelegate = new NewsfeedSharedIdeaAdapterDelegate(NEWSFEED_SHARED_IDEA_VIEW_TYPE, context, type);
    sharedIdeaDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
    
  }
  
  @Override
  public int getItemCount()
  {
    // One row for the post plus one per comment in the post's list. Example: 4 comments give 5
    // rows. With no comment list only the post row is shown.
    if (post != null && post.getComments() != null)
    {
      return post.getComments().size() + 1;
    }
    else
    {
      return 1;
    }
    
  }
  
  @Override
  public long getItemId(int position)
  {
    // The id is the adapter position itself, so ids shift whenever comments are added or removed.
    return position;
  }
  
  @Override
  public int getItemViewType(int position)
  {
    
    // Row 0 is the post. Delegates are asked from the shared idea variant down to the plain basic
    // one, and the first whose isForViewType accepts the wrapped post supplies the type.
    // Reordering these checks can change which layout a post receives.
    if (position == 0)
    {
      
      CommonResult commonResult = new CommonResult();
      commonResult.setPost(post);
      
      if (sharedIdeaDelegate.isForViewType(commonResult))
      {
        return sharedIdeaDelegate.getViewType();
        
      }
      else
      {
        if (sharedCampaignDelegate.isForViewType(commonResult))
        {
          return sharedCampaignDelegate.getViewType();
          
        }
        else
        {
          if (sharedUrlPreviewDelegate.isForViewType(commonResult))
          {
            return sharedUrlPreviewDelegate.getViewType();
            
          }
          else
          {
            if (sharedMultipleDelegate.isForViewType(commonResult))
            {
              return sharedMultipleDelegate.getViewType();
              
            }
            else
            {
              if (sharedSingleDelegate.isForViewType(commonResult))
              {
                return sharedSingleDelegate.getViewType();
                
              }
              else
              {
                if (sharedBasicDelegate.isForViewType(commonResult))
                {
                  return sharedBasicDelegate.getViewType();
                  
                }
                else
                {
                  if (urlPreviewDelegate.isForViewType(commonResult))
                  {
                    return urlPreviewDelegate.getViewType();
                    
                  }
                  else
                  {
                    
                    if (multipleDelegate.isForViewType(commonResult))
                    {
                      return multipleDelegate.getViewType();
                      
                    }
                    else
                    {
                      if (singleDelegate.isForViewType(commonResult))
                      {
                        return singleDelegate.getViewType();
                        
                      }
                      else
                      {
                        if (basicDelegate.isForViewType(commonResult))
                        {
                          return basicDelegate.getViewType();
                          
                        }
                        else
                        {
                          // Reached only when no delegate accepts the post. The exception
                          // propagates out of the RecyclerView layout pass.
                          throw new IllegalArgumentException("No delegate found");
                          
                        }
                        
                      }
                      
                    }
                    
                  }
                  
                }
                
              }
              
            }
            
          }
        }
      }
      
      
    }
    else
    {
      // Every position other than 0 is a comment row.
      return COMMENT_VIEW_TYPE;
    }
    
  }
  
  @Override
  public void notifyDataSetChangedFromDelegate()
  {
    // Delegates call this after changing data, and the request is passed on to the host unchanged.
    callback.refreshAfterUpdate();
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position)
  {
    
    // The type is recomputed from the position, not read from the holder. Because the delegate
    // constants are distinct, at most one branch below fires, and a comment row matches none of
    // them.
    int viewType = getItemViewType(position);
    
    if (sharedIdeaDelegate.getViewType() == viewType)
    {
      // Each delegate binds the post row from a freshly wrapped CommonResult along with the
      // adapter position.
      sharedIdeaDelegate.onBindViewHolderDetail(getCommonResult(), position, holder);
    }
    
    if (sharedCampaignDelegate.getViewType() == viewType)
    {
      sharedCampaignDelegate.onBindViewHolderDetail(getCommonResult(), position, holder);
    }
    
    if (sharedUrlPreviewDelegate.getViewType() == viewType)
    {
      sharedUrlPreviewDelegate.onBindViewHolderDetail(getCommonResult(), position, holder);
    }
    
    if (sharedMultipleDelegate.getViewType() == viewType)
    {
      sharedMultipleDelegate.onBindViewHolderDetail(getCommonResult(), position, holder);
    }
    
    if (sharedSingleDelegate.getViewType() == viewType)
    {
      sharedSingleDelegate.onBindViewHolderDetail(getCommonResult(), position, holder);
    }
    
    if (sharedBasicDelegate.getViewType() == viewType)
    {
      sharedBasicDelegate.onBindViewHolderDetail(getCommonResult(), position, holder);
    }
    
    if (urlPreviewDelegate.getViewType() == viewType)
    {
      urlPreviewDelegate.onBindViewHolderDetail(getCommonResult(), position, holder);
    }
    
    if (multipleDelegate.getViewType() == viewType)
    {
      multipleDelegate.onBindViewHolderDetail(getCommonResult(), position, holder);
    }
    
    if (singleDelegate.getViewType() == viewType)
    {
      singleDelegate.onBindViewHolderDetail(getCommonResult(), position, holder);
    }
    
    if (basicDelegate.getViewType() == viewType)
    {
      basicDelegate.onBindViewHolderDetail(getCommonResult(), position, holder);
    }
    
    if (this.getItemViewType(position) == COMMENT_VIEW_TYPE)
    {
      
      // Relies on onCreateViewHolder having built a CommentHolder for COMMENT_VIEW_TYPE.
      CommentHolder commentHolder = (CommentHolder) holder;
      
      Comment comment = comments.get(getCommentPosition(position));
      
      // The constructor's context must be an Activity; otherwise these casts throw
      // ClassCastException.
      commentHolder.tvComment.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
      commentHolder.tvTime.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
      commentHolder.tvMessage.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
      
      // The name comes from the post's comment list through getName, while the message comes from
      // the comments field. Both use the same index.
      SpannableStringBuilder nameText = new SpannableStringBuilder(getName(getCommentPosition(position)));
      SpannableStringBuilder messageText = new SpannableStringBuilder(comments.get(getCommentPosition(position)).getMessage());
      
      
      // Tapping the author name opens that user's profile. It reads the post's comment list at tap
      // time, using the position captured when this row was bound.
      ClickableSpan clickableSpan = new ClickableSpan()
      {
        @Override
        public void onClick(View widget)
        {
          NewsfeedHelper.goToProfile(post.getComments().get(getCommentPosition(position)).getUserid(), post.getComments().get(getCommentPosition(position)).getPostOwner().getName(), false, activity);
        }
  
        @Override
        public void updateDrawState(@NonNull TextPaint ds)
        {
          // Removes the default link underline so the name looks like plain bold black text.
          ds.setUnderlineText(false);
        }
      };
      
      ForegroundColorSpan foreColor = new ForegroundColorSpan(Color.BLACK);
      
      nameText.setSpan(new StyleSpan(Typeface.BOLD), 0, getName(getCommentPosition(position)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      nameText.setSpan(clickableSpan, 0, getName(getCommentPosition(position)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The inclusive flags would make text inserted at either edge take the colour. The name is
      // not edited after this, so the colour covers exactly the name.
      nameText.setSpan(foreColor, 0, getName(getCommentPosition(position)).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      
      // Marks each word beginning with '#'. Example: in "nice #day!" the match runs from start 5
      // to end 9, so "#day" becomes bold and tappable.
      Pattern p = Pattern.compile("(#\\w+)");
      Matcher m = p.matcher(messageText);
      while (m.find())
      {
        int start = m.start();
        int end = m.end();
        String hashtag = messageText.subSequence(start, end).toString();
        TouchableSpan hash = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY)
        {
          @Override
          public void onClick(@NonNull View view)
          {
            Intent intent = new Intent(context, HashTagActivity.class);
            // The hashtag is handed over through a static field set before the activity starts,
            // because the intent carries no extras.
            HashTagActivity.title = hashtag;
            context.startActivity(intent);
          }
  
          @Override
          public void updateDrawState(@NonNull TextPaint ds)
          {
            ds.setUnderlineText(false);
          }
        };
        
        messageText.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setSpan(hash, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      
      // Mention spans come from stored character positions rather than from text matching. They
      // are applied after the hashtag spans on the same builder, so a mention can overlap a
      // hashtag.
      if (comment.getMentions().size() > 0)
      {
        
        for (int i = 0; i < comment.getMentions().size(); i++)
        {
          
          // These Integer positions are unboxed in setSpan, so they must be non-null and lie
          // within the message length, or setSpan throws.
          Integer startPos = comment.getMentions().get(i).getStartPos();
          Integer endPos = comment.getMentions().get(i).getEndPos();
          int finalI = i;
          TouchableSpan mention = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY)
          {
            @Override
            public void onClick(@NonNull View view)
            {
              // Walks the returned users and opens the profile of each whose id equals the
              // mentioned user id. The list is read at tap time, not at bind time.
              RealmResults<User> results = UserHelper.getInstance().queryUser("");
              if (results != null)
              {
                for (int j = 0; j < results.size(); j++)
                {
                  if (comment.getMentions().get(finalI).getUserid().equals(results.get(j).getId()))
                  {
                    NewsfeedHelper.goToProfile(results.get(j).getId(), results.get(j).getName(), (Activity) context, NavigationHelper.FROM_DETAIL_TO_PROFILE);
                  }
                }
              }
            }
  
            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
              ds.setUnderlineText(false);
            }
          };
  
          messageText.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          messageText.setSpan(mention, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        
      }
      
      p = Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)");
      m = p.matcher(messageText);
      while (m.find())
      {
        int start = m.start();
        int end = m.end();
        // The matched text is captured per match, so each link span opens its own address when
        // tapped.
        String url = messageText.subSequence(start, end).toString();
        TouchableSpan urlSpan = new TouchableSpan(Color.BLACK, Color.BLACK, Color.LTGRAY)
        {
          @Override
          public void onClick(@NonNull View view)
          {
            NewsfeedHelper.openUrl(url, context);
          }
  
          @Override
          public void updateDrawState(@NonNull TextPaint ds)
          {
            ds.setUnderlineText(false);
          }
        };
        
        messageText.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      
      
      commentHolder.tvComment.setText(nameText);
      // An empty message is shown as "-" with no spans. The movement method is attached only in
      // the non-empty branch.
      if (messageText.toString().isEmpty())
      {
        commentHolder.tvMessage.setText("-");
      }
      else
      {
        commentHolder.tvMessage.setText(messageText);
        commentHolder.tvMessage.setMovementMethod(new LinkTouchMovementMethod());
      }
      
      
      // Opens the default Realm for every bound comment to read the single stored MyProfile, and
      // closes it again below. When the post is editable, that profile must exist, or getId fails
      // on null.
      Realm realm = Realm.getDefaultInstance();
      MyProfile profile = realm.where(MyProfile.class).findFirst();
      // The menu is visible only when the post is editable and the comment was written by the
      // current user. The first VISIBLE call is always overridden by the inner check.
      if (post.getEditable())
      {
        commentHolder.rlDots.setVisibility(View.VISIBLE);
        
        if (comment.getUserid().equals(profile.getId()))
        {
          commentHolder.rlDots.setVisibility(View.VISIBLE);
        }
        else
        {
          commentHolder.rlDots.setVisibility(View.GONE);
        }
        
      }
      else
      {
        commentHolder.rlDots.setVisibility(View.GONE);
      }
      
      
      realm.close();
      
      // The tag holds the comment index at bind time. The delete handler reads it when Ok is
      // tapped, so it uses the index of whatever comment this recycled holder currently shows.
      commentHolder.commentThreeDots.setTag(getCommentPosition(position));
      
      commentHolder.commentThreeDots.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          
          // The popup is anchored to the three-dots icon of this row.
          PopupMenu popup = new PopupMenu(context, commentHolder.commentThreeDots);
          popup.getMenuInflater().inflate(R.menu.comment_menu, popup.getMenu());
          
          popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
          {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
              switch (item.getItemId())
              {
                // Delete option. It asks for confirmation first; the Cancel listener is empty
                // because the dialog closes itself on any button.
                case R.id.one:
                  
                  DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener()
                  {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                  };
                  
                  AlertDialog.Builder alginDialog = new AlertDialog.Builder(context);
                  alginDialog.setTitle("Delete post");
                  alginDialog.setMessage("Would you like to delete this comment?").setNegativeButton("Cancel", ok);
                  
                  alginDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener()
                  {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                      
                      int pos = (int) commentHolder.commentThreeDots.getTag();
                      
                      // Deletes by the comment's seq taken from the comments field. The host is
                      // asked to refresh only when a response arrives; errors are left to the base
                      // listener.
                      WSHelper.deleteNewsfeedComment(comments.get(pos).getSeq(), activity, new WSListener()
                      {
                        @Override
                        public void onError(String message, Activity activity)
                        {
                          super.onError(message, activity);
                          
                        }
  
                        @Override
                        public void onResponse(JSONObject response, Activity activity)
                        {
                          super.onResponse(response, activity);
                          callback.refreshAfterUpdate();
                        }
                      });
                    }
                  });
                  
                  alginDialog.show();
                  
                  break;
                
                
                case R.id.two:
                  
                  // Edit option. Passes the plain message text without spans, the image URL or "",
                  // the seq and the mention data to the edit fragment.
                  Fragment fragment = EditCommentFragment.newInstance("", "");
                  Bundle args = new Bundle();
                  args.putString("text", messageText.toString());
                  if (comment.getMediaPath().length() > 0)
                  {
                    args.putString("url", RealmHelper.getNewsfeedUrlForImage(comment.getMediaPath()));
                  }
                  else
                  {
                    args.putString("url", "");
                  }
                  
                  args.putInt("seq", comment.getSeq());
                  
                  ArrayList<Integer> startPosList = new ArrayList<>();
                  ArrayList<Integer> endPosList = new ArrayList<>();
                  ArrayList<String> userList = new ArrayList<>();
                  ArrayList<Integer> seqList = new ArrayList<>();
                  
                  // The mention keys are added only when the comment has mentions, so they are
                  // absent from the bundle otherwise.
                  if (comment.getMentions().size() > 0)
                  {
                    
                    for (int i = 0; i < comment.getMentions().size(); i++)
                    {
                      
                      startPosList.add(comment.getMentions().get(i).getStartPos());
                      endPosList.add(comment.getMentions().get(i).getEndPos());
                      userList.add(comment.getMentions().get(i).getUserid());
                      seqList.add(comment.getMentions().get(i).getSeq());
                      
                    }
                    
                    args.putInt("mentionSize", comment.getMentions().size());
                    args.putIntegerArrayList("mentionSeq", seqList);
                    args.putIntegerArrayList("startPos", startPosList);
                    args.putIntegerArrayList("endPos", endPosList);
                    args.putStringArrayList("userid", userList);
                    
                  }
                  
                  fragment.setArguments(args);
                  
                  // Requires the context to be an AppCompatActivity. The fragment is added over
                  // detail_layout and pushed onto the back stack, so Back removes it and returns
                  // to the list.
                  FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                  transaction.add(R.id.detail_layout, fragment, NavigationHelper.FROM_DETAIL_TO_EDIT_COMMENT);
                  transaction.addToBackStack(NavigationHelper.FROM_DETAIL_TO_EDIT_COMMENT);
                  transaction.commit();
                  
                  break;
                
                default:
                  break;
              }
              return true;
            }
          });
          
          popup.show(); //showing popup menu
        }
      });
      
      // Avatar URL is built from the comment owner's id, and the default drawable appears when no
      // image is loaded.
      commentHolder.img.setImageUrl(RealmHelper.getUserProfileUrl(comment.realmGet$postOwner().getId()), mImageLoader);
      commentHolder.img.setDefaultImageResId(R.drawable.usericon);
      
      commentHolder.img.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          // Same profile navigation as tapping the name, using the post's comment list at tap
          // time.
          NewsfeedHelper.goToProfile(post.getComments().get(getCommentPosition(position)).getUserid(), post.getComments().get(getCommentPosition(position)).getPostOwner().getName(), false, activity);
        }
      });
      
      commentHolder.tvTime.setText(comment.getMinsDiff());
      
      // LinkMovementMethod is what makes the ClickableSpan on the name respond to taps. The
      // transparent highlight hides the selection colour that would otherwise flash on tap.
      commentHolder.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
      
      commentHolder.tvComment.setHighlightColor(Color.TRANSPARENT);
      
      // A photo is shown only when the media path is non-empty. The else branch hides the layout,
      // so a recycled holder does not keep showing a previous comment's photo.
      if (comment.getMediaPath().length() > 0)
      {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholderr);
        
        Glide.with(context).load(RealmHelper.getNewsfeedUrlForImage(comment.getMediaPath())).apply(options).into(commentHolder.commentPhoto);
        commentHolder.commentPhotoLayout.setVisibility(View.VISIBLE);
        
        commentHolder.commentPhoto.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            // Opens the full image first, then logs a VIEW_MEDIA event with the media URL, owner
            // and post id.
            NewsfeedHelper.presentFullImage(comment.getMediaPath(), (AppCompatActivity) context, R.id.detail_layout, NavigationHelper.FROM_DETAIL_TO_VIDEO);
            
            try
            {
              JSONObject addFields = new JSONObject();
              addFields.put("URL", comment.getMediaPath());
              addFields.put("TYPE", "PHOTO");
              addFields.put("OWNER", post.getPostOwner().getId());
              addFields.put("POST_ID", post.getSeq());
              
              EventTracker.addEvent((Activity) context, addFields, "VIEW_MEDIA");
              
            }
            catch (Exception e)
            {
              
            }
            
          }
        });
        
      }
      else
      {
        commentHolder.commentPhotoLayout.setVisibility(View.GONE);
      }
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    
    // Each delegate builds the holder for its own view type. Any other type, which here means
    // COMMENT_VIEW_TYPE, falls through to the comment layout.
    if (sharedIdeaDelegate.getViewType() == viewType)
    {
      return sharedIdeaDelegate.onCreateViewHolder(parent);
    }
    
    if (sharedCampaignDelegate.getViewType() == viewType)
    {
      return sharedCampaignDelegate.onCreateViewHolder(parent);
    }
    
    if (sharedUrlPreviewDelegate.getViewType() == viewType)
    {
      return sharedUrlPreviewDelegate.onCreateViewHolder(parent);
    }
    
    if (sharedMultipleDelegate.getViewType() == viewType)
    {
      return sharedMultipleDelegate.onCreateViewHolder(parent);
    }
    
    if (sharedSingleDelegate.getViewType() == viewType)
    {
      return sharedSingleDelegate.onCreateViewHolder(parent);
    }
    
    if (sharedBasicDelegate.getViewType() == viewType)
    {
      return sharedBasicDelegate.onCreateViewHolder(parent);
    }
    
    if (urlPreviewDelegate.getViewType() == viewType)
    {
      return urlPreviewDelegate.onCreateViewHolder(parent);
    }
    
    if (multipleDelegate.getViewType() == viewType)
    {
      return multipleDelegate.onCreateViewHolder(parent);
    }
    
    if (singleDelegate.getViewType() == viewType)
    {
      return singleDelegate.onCreateViewHolder(parent);
    }
    
    if (basicDelegate.getViewType() == viewType)
    {
      return basicDelegate.onCreateViewHolder(parent);
    }
    
    
    View row;
    // The layout is inflated against the parent with attachToRoot false, so RecyclerView attaches
    // the row itself.
    row = LayoutInflater.from(context).inflate(R.layout.comment_detail_list, parent, false);
    return new CommentHolder(row);
  }
  
  @Override
  public void refreshAfterPost()
  {
    // Delegates call this after a post is made, and it triggers the same host refresh as a delete.
    callback.refreshAfterUpdate();
  }
  
  /**
   * The host implements this to reload the post and its comments after a delete, a delegate data
   * change or a new post.
   */
  public interface CustomDetailAdapterInterface
  {
    void refreshAfterUpdate();
  }
  
  public void setCustomDetailAdapterInterface(CustomDetailAdapterInterface callback)
  {
    this.callback = callback;
  }
  
  
  /**
   * Fields map to the layout as follows: tvComment is the author name, tvMessage the message and
   * tvTime the time text.
   */
  private static class CommentHolder extends RecyclerView.ViewHolder
  {
    private final TextView tvComment;
    private final TextView tvTime;
    private final TextView tvMessage;
    private final NetworkImageView img;
    private ImageView commentThreeDots;
    private ImageView commentPhoto;
    private LinearLayout commentPhotoLayout;
    private RelativeLayout rlDots;
    
    /**
     * View lookups run once per holder, and later binds reuse these references.
     */
    public CommentHolder(View itemView)
    {
      super(itemView);
      
      tvComment = itemView.findViewById(R.id.commentTextView);
      tvMessage = itemView.findViewById(R.id.commentMessageView);
      tvTime = itemView.findViewById(R.id.timeView);
      img = itemView.findViewById(R.id.img_avatar);
      
      commentPhotoLayout = itemView.findViewById(R.id.commentPhotoLayout);
      commentPhoto = itemView.findViewById(R.id.commentPhoto);
      commentThreeDots = itemView.findViewById(R.id.commentDots);
      rlDots = itemView.findViewById(R.id.rlDots);
      
    }
    
  }
  
  
}
