/*
 * Shows one KPI card in a RecyclerView: the KPI name, its actual points, its target points and,
 * for each measure, a title, an actual-versus-limit text and a horizontal progress bar. The
 * constructor takes parallel lists indexed by measure, and updateItem walks the first measureCount
 * entries of each, so every list must hold at least that many items. Target points are read from
 * shared preferences rather than passed in. Hong Kong users never see either points field.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.UserHelper;

import java.util.ArrayList;
import java.util.HashSet;

public class KpiAdapter extends RecyclerView.Adapter<KpiAdapter.ReyclerViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    private HashSet<Integer> expandedPositionSet;
    String kpiName, actualPoints;
    Integer measureCount;
    /**
     * Parallel per-measure values whose toString is parsed as numbers; an actual equal to the
     * string "null" marks a missing value.
     */
    ArrayList measureTitles, measureMinimums, measureMaximums,measureActuals,measureCurrents;
    ArrayList<Boolean> measureBarVisible;
    Boolean showTargetPoints;
    SharedPreferences preferences;
    /**
     * Container for the per-measure views. It is assigned by the view holder's constructor, not by
     * the adapter's constructor.
     */
    LinearLayout measureLayout;

    public KpiAdapter(Context context,Integer measureCount, String kpiName,String actualPoints, ArrayList measureTitles, ArrayList measureMinimums, ArrayList measureMaximums, ArrayList measureActuals,ArrayList measureBarVisible,Boolean showTargetPoints,ArrayList measureCurrents) {
        layoutInflater = LayoutInflater.from(context);
        this.expandedPositionSet = new HashSet<>();
        this.context = context;
        this.actualPoints = actualPoints;
        this.measureCount = measureCount;
        this.kpiName = kpiName;
        this.measureTitles = measureTitles;
        this.measureMinimums = measureMinimums;
        this.measureMaximums = measureMaximums;
        this.measureActuals = measureActuals;
        this.measureBarVisible = measureBarVisible;
        this.showTargetPoints = showTargetPoints;
        this.measureCurrents = measureCurrents;
    }


    @Override
    public int getItemViewType(int position) {
        //odd or even(1 or 0)
        return position % 2;
    }

    @Override
    public int getItemCount() {
        // The whole KPI, with all of its measures, is one row.
        return 1;
    }

    @Override
    public void onBindViewHolder(ReyclerViewHolder holder, int position) {
        holder.updateItem(position);
    }

    @NonNull
    @Override
    public ReyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.kpi_odd, parent, false);
        return new ReyclerViewHolder(itemView);
    }

    class ReyclerViewHolder extends RecyclerView.ViewHolder{

        /**
         * The arrays have a fixed 15 slots, so a measureCount above 15 makes the loop in
         * updateItem throw ArrayIndexOutOfBoundsException.
         */
        private TextView kpiTitle, actualPoints, targetPoints,measureTitle[] = new TextView[15],measureActualMax[] = new TextView[15];
        private ProgressBar measureBar[] = new ProgressBar[15];


        private ReyclerViewHolder(View itemView) {
            super(itemView);
            kpiTitle = itemView.findViewById(R.id.kpiTitle);
            // The cast requires the adapter's context to be an Activity.
            kpiTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
            actualPoints = itemView.findViewById(R.id.actualPoints);
            targetPoints = itemView.findViewById(R.id.targetPoints);
            measureLayout = itemView.findViewById(R.id.rLayout);
        }

        private void updateItem(int position) {
            preferences = context.getSharedPreferences("com.lorsatix.alive", Context.MODE_PRIVATE);
            actualPoints.setText(KpiAdapter.this.actualPoints);
            // The target is stored under the KPI name with spaces removed plus "Seek". A name of
            // "Sales Volume" reads the key "SalesVolumeSeek", and 0 is shown when no value is
            // stored.
            String kpMTitle = KpiAdapter.this.kpiName.replace(" ", "");
            targetPoints.setText(String.valueOf(preferences.getInt(kpMTitle + "Seek", 0)));
            kpiTitle.setText(kpiName);

            if (showTargetPoints) {
                targetPoints.setVisibility(View.VISIBLE);
            } else {
                targetPoints.setVisibility(View.INVISIBLE);
            }

            // This check runs after the showTargetPoints branch, so for Hong Kong users it
            // overrides that branch.
            if (UserHelper.isUserFromHongKong()) {
                actualPoints.setVisibility(View.INVISIBLE);
                targetPoints.setVisibility(View.INVISIBLE);
            }

            // Each pass appends three new views to measureLayout in order: title, actual text,
            // then bar.
            for (int i = 0; i < measureCount; i++) {
                measureTitle[i] = new TextView(context);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                measureTitle[i].setLayoutParams(param);
                measureLayout.addView(measureTitle[i]);
                measureTitle[i].setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
                measureTitle[i].setText(measureTitles.get(i).toString());

                measureActualMax[i] = new TextView(context);
                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                measureActualMax[i].setGravity(Gravity.RIGHT);
                measureActualMax[i].setLayoutParams(param2);
                measureLayout.addView(measureActualMax[i]);
                measureActualMax[i].setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
                measureActualMax[i].setTextSize(12);

                //check if actual payload has null values
                if (measureActuals.get(i).equals("null")) {
                    measureActualMax[i].setText("N/A");
                }

                else if(measureCurrents.get(i)!=null && !measureCurrents.get(i).toString().equals("null")) {

                    // Reached only when the actual is present and the current value is usable.
                    // With targets shown, the text is the actual over the rounded maximum, so
                    // actual "42" and maximum "99.6" give "42/100".
                    if (showTargetPoints) {

                        String measureMaximum = "" + Math.round(Float.parseFloat(measureMaximums.get(i).toString()));
                        String s2 = measureActuals.get(i).toString() + "/" + measureMaximum;
                        measureActualMax[i].setText(s2);
                    } else {

                        // Without targets, the divisor is the rounded current value, drawn red and
                        // bold. Actual "42" and current "57.4" give "42/57", with s1Pos 3 and
                        // s2Pos 5 bounding the "57".
                        String measureMaximum = "" + Math.round(Float.parseFloat(measureCurrents.get(i).toString()));
                        String s1 = measureActuals.get(i).toString() + "/";
                        int s1Pos = s1.length();
                        String s2 = s1 + measureMaximum;
                        int s2Pos = s2.length();
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s2);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED),s1Pos , s2Pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), s1Pos, s2Pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(null, s1Pos, s2Pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        measureActualMax[i].setText(spannableStringBuilder);
                    }
                } else {
                    // When the current value is missing, only the actual is shown, with no slash.
                    measureActualMax[i].setText(measureActuals.get(i).toString());
                }

                measureBar[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                measureLayout.addView(measureBar[i]);
                // Bars are tinted with a fixed colour through a colour filter on the progress
                // drawable.
                measureBar[i].getProgressDrawable().setColorFilter(Color.parseColor("#52c7f2"), PorterDuff.Mode.SRC_IN);
                // The bar range is maximum minus minimum, rounded, so min "0" and max "99.6" give
                // 100. Progress below is the actual value offset by the minimum.
                measureBar[i].setMax(Math.round(Float.parseFloat(measureMaximums.get(i).toString()) - Float.parseFloat(measureMinimums.get(i).toString())));

                //check if actual payload has null values
                if (measureActuals.get(i).equals("null")) {
                    measureBar[i].setProgress(0);
                } else if (isInteger(measureActuals.get(i).toString())) {
                    // Integer and fractional actuals both have the minimum subtracted before
                    // rounding. Actual "7.5" with minimum "2" gives progress 6, and "42" with
                    // minimum "0" gives 42.
                    measureBar[i].setProgress(Math.round(Integer.parseInt(measureActuals.get(i).toString()) - Float.parseFloat(measureMinimums.get(i).toString())));
                } else {
                    Float value = Float.parseFloat(measureActuals.get(i).toString());
                    measureBar[i].setProgress(Math.round(value - Float.parseFloat(measureMinimums.get(i).toString())));
                }

                // INVISIBLE keeps the bar's space in the layout, so a hidden bar still leaves a
                // gap between measures.
                if (measureBarVisible.get(i)) {
                    measureBar[i].setVisibility(View.VISIBLE);
                } else {
                    measureBar[i].setVisibility(View.INVISIBLE);
                }

            }

        }

    }

    /**
     * True only when the whole string parses as an int. "42" is true, while "7.5", an empty
     * string, null, or a value beyond the int range such as "3000000000" are false and go to the
     * float branch.
     */
    public static boolean isInteger(String input)
    {
        try
        {
            Integer.parseInt(input);
            return true;
        }
        catch(NumberFormatException | NullPointerException e)
        {
            return false;
        }
    }
}
