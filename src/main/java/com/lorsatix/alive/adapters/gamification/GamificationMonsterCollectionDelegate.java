/*
 * Binds one monster to a row built from the row_monster layout in a RecyclerView.
 * onCreateViewHolder inflates the row and sets the trade label's typeface. onBindViewHolder then
 * sets the count badge, the border, the image, the opacity of the trade controls and whether a tap
 * opens a detail fragment. The context given to the constructor must be an AppCompatActivity:
 * setFont casts it to Activity, and the click handler casts it to reach the support fragment
 * manager.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.MonsterDetailFragment;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.MyMonster;

public class GamificationMonsterCollectionDelegate {

    public final Context mContext;
    public int viewType;

    public GamificationMonsterCollectionDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for every item, null included, so this check never filters anything out.
     */
    public boolean isForViewType(CommonResult item) {
        return true;
    }

    /**
     * Precondition: holder must come from this class's onCreateViewHolder, or the cast throws
     * ClassCastException. The monster's rank and code must be non-null, because equals is called
     * on them.
     */
    public void onBindViewHolder(final MyMonster monster, int position, RecyclerView.ViewHolder holder) {

        GamificationMonsterCollectionDelegate.DefaultViewHolder vh = (GamificationMonsterCollectionDelegate.DefaultViewHolder) holder;

        // INVISIBLE hides the badge but keeps its space, so the row layout does not shift. The
        // else branch makes both views visible again, because a recycled holder may still carry
        // the hidden state from an earlier monster.
        if(monster.getQty() == 0){
            vh.txtCount.setVisibility(View.INVISIBLE);
            vh.rlCount.setVisibility(View.INVISIBLE);

        }else{
            vh.txtCount.setVisibility(View.VISIBLE);
            vh.rlCount.setVisibility(View.VISIBLE);

            // Appending "" turns the int into text. Passing the bare int to setText would be read
            // as a string resource id instead of a number.
            vh.txtCount.setText(monster.getQty() + "");
        }

        // Only these four ranks get the special border. Any other rank string, including one not
        // listed here, falls through to the common border.
        if(monster.getRank().equals(MyMonster.RANK_UNCOMMON) || monster.getRank().equals(MyMonster.RANK_RARE) ||
                monster.getRank().equals(MyMonster.RANK_EPIC) || monster.getRank().equals(MyMonster.RANK_LEGENDARY)){

            vh.rlBorder.setBackgroundResource(R.drawable.gamification_border_special);
        }else{
            vh.rlBorder.setBackgroundResource(R.drawable.gamification_border_common);
        }

        // The placeholder shows while the remote icon loads, and fitCenter scales the icon to fit
        // inside the view. These options are applied only to the remote load below, not to the
        // bundled drawables.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholderr);
        options.fitCenter();

        if(monster.isMyMonster()) {

            // Owned monsters load their icon from the server
            Glide.with(mContext).load("https://www.gameapp.example/media/gamification/" + monster.getIcon())
                    .apply(options)
                    .into(vh.ivMonster);
        }else{

            // Monsters not owned show the bundled image for their code
            if(monster.getCode().equals(MyMonster.m01)){
                Glide.with(mContext).load(R.drawable.game_m01_b)
                        .into(vh.ivMonster);
            }else if(monster.getCode().equals(MyMonster.m02)){
                Glide.with(mContext).load(R.drawable.game_m02_b)
                        .into(vh.ivMonster);
            }else if(monster.getCode().equals(MyMonster.m03)){
                Glide.with(mContext).load(R.drawable.game_m03_b)
                        .into(vh.ivMonster);
            }else if(monster.getCode().equals(MyMonster.m04)){
                Glide.with(mContext).load(R.drawable.game_m04_b)
                        .into(vh.ivMonster);
            }else if(monster.getCode().equals(MyMonster.m05)){
                Glide.with(mContext).load(R.drawable.game_m05_b)
                        .into(vh.ivMonster);
            }else if(monster.getCode().equals(MyMonster.m06)){
                Glide.with(mContext).load(R.drawable.game_m06_b)
                        .into(vh.ivMonster);
            }else if(monster.getCode().equals(MyMonster.m07)){
                Glide.with(mContext).load(R.drawable.game_m07_b)
                        .into(vh.ivMonster);
            }else if(monster.getCode().equals(MyMonster.m08)){
                Glide.with(mContext).load(R.drawable.game_m08_b)
                        .into(vh.ivMonster);
            }else if(monster.getCode().equals(MyMonster.m09)){
                Glide.with(mContext).load(R.drawable.game_m09_b)
                        .into(vh.ivMonster);
            }else if(monster.getCode().equals(MyMonster.m10)){
                // If the code matches none of the ten constants, no load is started, and the
                // ImageView keeps whatever it showed before.
                Glide.with(mContext).load(R.drawable.game_m10_b)
                        .into(vh.ivMonster);
            }
        }

        // The row can open details only when the monster is owned and its count is above zero. In
        // every other case the row is made non-clickable and the trade icon and label are dimmed
        // to 0.4.
        if(monster.isMyMonster() && monster.getQty() > 0){
            vh.ivAction.setAlpha(1.0f);
            vh.txtTrade.setAlpha(1.0f);

            vh.rlMain.setClickable(true);
            vh.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // isValid is the Realm check that the managed object has not been deleted and
                    // its Realm is still open. If it is false, the tap does nothing.
                    if(monster.isValid()) {
                        FragmentTransaction transaction = ((AppCompatActivity) mContext).
                                getSupportFragmentManager().beginTransaction();

                        // add, not replace, puts the detail fragment over rlContainer and leaves
                        // the current content underneath. No back stack entry is recorded, and the
                        // monster is identified only by its seq.
                        transaction.add(R.id.rlContainer, MonsterDetailFragment.newInstance("", "", monster.getSeq()));
                        transaction.commit();
                    }
                }
            });


        }else{
            vh.rlMain.setClickable(false);

            vh.ivAction.setAlpha(0.4f);
            vh.txtTrade.setAlpha(0.4f);
        }

        // These later checks run after the 1.0 opacity set above and override it. Example: an
        // owned common monster with count 1 stays clickable, but its trade controls end at 0.4.
        if(monster.isMyMonster() && monster.getQty() == 1) {
            vh.ivAction.setAlpha(0.4f);
            vh.txtTrade.setAlpha(0.4f);
        }

        // Epic and legendary monsters are dimmed whatever their ownership or count, because this
        // check runs last.
        if(monster.getRank().equals(MyMonster.RANK_EPIC) || monster.getRank().equals(MyMonster.RANK_LEGENDARY)) {
            vh.ivAction.setAlpha(0.4f);
            vh.txtTrade.setAlpha(0.4f);
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflated view take the parent's layout
        // params, while RecyclerView attaches the view itself.
        View photoView = LayoutInflater.from(mContext).inflate(R.layout.row_monster, parent, false);
        GamificationMonsterCollectionDelegate.DefaultViewHolder vh = new GamificationMonsterCollectionDelegate.DefaultViewHolder(photoView);

        setFont(vh);

        return vh;
    }

    public void setFont(GamificationMonsterCollectionDelegate.DefaultViewHolder holder) {

        // The cast means mContext must be an Activity, or the holder cannot be created.
        holder.txtTrade.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
    }

    /**
     * Looks up the row's child views once per holder, so each bind can reuse them without
     * searching the view tree again.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlMain;

        private ImageView ivMonster;
        private TextView txtCount;
        private TextView txtTrade;

        private RelativeLayout rlCount;
        private RelativeLayout rlAction;

        private ImageView ivAction;
        private RelativeLayout rlBorder;
        public DefaultViewHolder(View view) {
            super(view);

            txtTrade = view.findViewById(R.id.txtTrade);
            rlMain = view.findViewById(R.id.rlMain);
            txtCount = view.findViewById(R.id.txtCount);

            ivMonster = view.findViewById(R.id.ivMonster);

            rlCount = view.findViewById(R.id.rlCount);
            rlAction = view.findViewById(R.id.rlAction);

            ivAction = view.findViewById(R.id.ivAction);
            rlBorder = view.findViewById(R.id.rlBorder);
        }
    }
}
