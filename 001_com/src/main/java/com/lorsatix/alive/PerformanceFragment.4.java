package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Fragment for a twelve-bar daily chart. Each bar is an ImageButton paired with an ImageView
 * overlay, and both views of a pair report the same bar index.
 */
public class PerformanceFragment extends Fragment {

    @BindView(R.id.btnFirstDaily)
    ImageButton btnFirstDaily;
    @BindView(R.id.btnSecondDaily)
    ImageButton btnSecondDaily;
    @BindView(R.id.btnThirdDaily)
    ImageButton btnThirdDaily;

    @BindView(R.id.firstStdXAxis)
    TextView firstStdXAxis;
    @BindView(R.id.lastStdXAxis)
    TextView lastStdXAxis;

    @BindView(R.id.chartStdOnClick)
    TextView chartStdOnClick;

    @BindView(R.id.stdBarChart1)
    ImageButton stdBarChart1;
    @BindView(R.id.stdBarChart2)
    ImageButton stdBarChart2;
    @BindView(R.id.stdBarChart3)
    ImageButton stdBarChart3;
    @BindView(R.id.stdBarChart4)
    ImageButton stdBarChart4;
    @BindView(R.id.stdBarChart5)
    ImageButton stdBarChart5;
    @BindView(R.id.stdBarChart6)
    ImageButton stdBarChart6;
    @BindView(R.id.stdBarChart7)
    ImageButton stdBarChart7;
    @BindView(R.id.stdBarChart8)
    ImageButton stdBarChart8;
    @BindView(R.id.stdBarChart9)
    ImageButton stdBarChart9;
    @BindView(R.id.stdBarChart10)
    ImageButton stdBarChart10;
    @BindView(R.id.stdBarChart11)
    ImageButton stdBarChart11;
    @BindView(R.id.stdBarChart12)
    ImageButton stdBarChart12;

    @BindView(R.id.inviStdBarChart1)
    ImageView inviStdBarChart1;
    @BindView(R.id.inviStdBarChart2)
    ImageView inviStdBarChart2;
    @BindView(R.id.inviStdBarChart3)
    ImageView inviStdBarChart3;
    @BindView(R.id.inviStdBarChart4)
    ImageView inviStdBarChart4;
    @BindView(R.id.inviStdBarChart5)
    ImageView inviStdBarChart5;
    @BindView(R.id.inviStdBarChart6)
    ImageView inviStdBarChart6;
    @BindView(R.id.inviStdBarChart7)
    ImageView inviStdBarChart7;
    @BindView(R.id.inviStdBarChart8)
    ImageView inviStdBarChart8;
    @BindView(R.id.inviStdBarChart9)
    ImageView inviStdBarChart9;
    @BindView(R.id.inviStdBarChart10)
    ImageView inviStdBarChart10;
    @BindView(R.id.inviStdBarChart11)
    ImageView inviStdBarChart11;
    @BindView(R.id.inviStdBarChart12)
    ImageView inviStdBarChart12;

    /**
     * Java starts this at 0. The three daily buttons set it to 1, 2 or 3, and nothing shown resets
     * it.
     */
    int selectedDailyIndex;


    /**
     * Needs the bound views and a non-empty date list whose entries parse as long epoch
     * milliseconds. An empty list fails at date.get(0), and a non-numeric entry throws
     * NumberFormatException. Calling this again is harmless for the listeners, because
     * setOnClickListener replaces a view's single listener.
     */
    public void setupDailyStdGraph(ArrayList<String> date, ArrayList<String> average, ArrayList<String> step,
                                   ArrayList<String> topFinisherAverage, ArrayList<String> topFinisherName, ArrayList<String> topFinisherStep) {
        ArrayList<String> stdSleepDate = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            // Each entry is read as milliseconds since the epoch and formatted in the device's
            // default time zone.
            Date vDate = new Date(Long.parseLong(date.get(i).toString()));
            String myDate = new SimpleDateFormat("mm/dd").format(vDate);
            // Adding at index i on a list that grows in step with i is the same as appending.
            stdSleepDate.add(i, myDate);
        }
        ArrayList<String> stdSleepAverage = new ArrayList<>();
        for (int i = 0; i < average.size(); i++) {
            stdSleepAverage.add(i, average.get(i).toString());
        }

        // This runs before any button is clicked, so it uses whatever selectedDailyIndex already
        // holds. That is 0 on the first setup, or the last button's value on a later one.
        populateDailyBar(); //default
        // MM is the month. For example, 86400000 ms formats as 01/02 when the zone is UTC.
        DateFormat df2 = new SimpleDateFormat("MM/dd");
        // The first entry labels the left end of the axis.
        String firstDate = df2.format(new Date(Long.parseLong(date.get(0).toString())));
        String lastDate = df2.format(new Date(Long.parseLong(date.get(date.size() - 1).toString())));

        firstStdXAxis.setText(firstDate);
        // The right end always reads "Today", whatever the last date is.
        lastStdXAxis.setText("Today");
        chartStdOnClick.setText("Today Performance");
        // Bar 12 starts highlighted, matching the "Today Performance" label and bar index 11.
        stdBarChart12.setBackgroundResource(R.drawable.bg_vertical_yellow_button_rounded_corner);

        // The index must be assigned before populateDailyBar runs, since the repopulated bars are
        // meant to reflect the new selection.
        btnFirstDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDailyIndex = 1;
                populateDailyBar();
            }
        });

        btnSecondDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDailyIndex = 2;
                populateDailyBar();
            }
        });

        btnThirdDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDailyIndex = 3;
                populateDailyBar();
            }
        });

        // Bar views are numbered from 1 and bar indices from 0, so stdBarChart1 maps to 0 and
        // stdBarChart12 maps to 11.
        stdBarChart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(0);
            }
        });
        // The overlay for each bar gets the same handler, so a tap on either view of a bar selects
        // the same index.
        inviStdBarChart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(0);
            }
        });

        stdBarChart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(1);
            }
        });
        inviStdBarChart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(1);
            }
        });

        stdBarChart3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(2);
            }
        });
        inviStdBarChart3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(2);
            }
        });

        stdBarChart4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(3);
            }
        });
        inviStdBarChart4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(3);
            }
        });

        stdBarChart5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(4);
            }
        });
        inviStdBarChart5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(4);
            }
        });

        stdBarChart6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(5);
            }
        });
        inviStdBarChart6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(5);
            }
        });

        stdBarChart7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(6);
            }
        });
        inviStdBarChart7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(6);
            }
        });

        stdBarChart8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(7);
            }
        });
        inviStdBarChart8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(7);
            }
        });

        stdBarChart9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(8);
            }
        });
        inviStdBarChart9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(8);
            }
        });

        stdBarChart10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(9);
            }
        });
        inviStdBarChart10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(9);
            }
        });

        stdBarChart11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(10);
            }
        });
        inviStdBarChart11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(10);
            }
        });

        stdBarChart12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(11);
            }
        });
        inviStdBarChart12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDailyProgressBar(11);
            }
        });
    }

}
