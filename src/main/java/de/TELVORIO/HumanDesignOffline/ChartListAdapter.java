/*
 * Shows saved charts as RecyclerView rows and tracks one selected row. setCharts installs the list
 * and clears the selection. onBindViewHolder fills each row's text through TranslationHelper,
 * draws a small graph through MakegraphVectorChild and paints the selected row in a different
 * background. A tap on an unselected row selects it, passes the position to
 * LoadChartActivity.setLoadDate and rebinds every row; a tap on the row that is already selected
 * starts ChartActivity with that chart. clickedPosition and the static
 * LoadChartActivity.adapterPos move together: setCharts resets both to -1, and binding the
 * selected row copies clickedPosition into adapterPos.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ChartListAdapter extends RecyclerView.Adapter<ChartListAdapter.ChartViewHolder> {

    /**
     * Index of the selected row, or -1 when nothing is selected. The row tap handler sets it,
     * setCharts resets it, and getCurrentChart and onBindViewHolder read it.
     */
    public int clickedPosition =-1;

    /**
     * An inner class, not a static one, so its click handler can read and write the adapter's
     * clickedPosition, mCharts, colors and selectedColor and can call notifyDataSetChanged on the
     * adapter.
     */
    class ChartViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is the RecyclerView parent's context, passed in by onCreateViewHolder.
         * onBindViewHolder casts it to Activity, so the list must be shown with an Activity as its
         * context.
         */
        final Context context;
        private final TextView chartItemView;
        private final TextView chartItemView2;
        private final TextView chartItemView3;
        private final TextView chartItemView4;
        private final ImageView chartItemView5;
        private final TextView chartItemView6;
        private final View layout;

         private ChartViewHolder(Context context,View itemView) {
            super(itemView);
            this.context= context;
            layout =itemView.findViewById(R.id.itemLayout);
            chartItemView = itemView.findViewById(R.id.name);
            chartItemView2 = itemView.findViewById(R.id.auraType);
            chartItemView3 = itemView.findViewById(R.id.profile);
            chartItemView4 = itemView.findViewById(R.id.authority);
            chartItemView5 = itemView.findViewById(R.id.chart);
            chartItemView6 = itemView.findViewById(R.id.defintion);

            // textColor is an adapter field, so every new holder writes the same value into it
            // again.
            textColor=context.getColor(R.color.colorGiHead);

            // colors belongs to the adapter, so the settings are read only until it is filled. If
            // the stored backgroundDrawable is 0, colors stays null and each new holder reads the
            // preferences again.
            if(colors==null) {
                SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                // When no "background" key is stored, the backgroundGaja color is used instead.
                backgroundColor = preferences.getInt("background", context.getResources().getColor(R.color.backgroundGaja, null));
                // A value of 0 means no drawable resource is stored, and then no color pair is
                // picked at all.
                int backgroundDrawableResource = preferences.getInt("backgroundDrawable", 0);

                if (backgroundDrawableResource != 0) {
                    // Only a GradientDrawable gives its colors. Any other drawable falls back to
                    // the fixed pair of black and colorGiHead below.
                    if (AppCompatResources.getDrawable(context, backgroundDrawableResource) instanceof GradientDrawable) {

                        GradientDrawable gradientDrawable = (GradientDrawable) AppCompatResources.getDrawable(context, backgroundDrawableResource);
                        if (gradientDrawable != null) {
                            colors = gradientDrawable.getColors();
                        }

                    } else {

                        colors = new int[]{Color.BLACK, context.getColor(R.color.colorGiHead)};
                    }
                }
            }

        // First tap selects an item, a second tap on the selected item opens the chart
        layout.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getAdapterPosition can be NO_POSITION (-1) while a layout change is pending, and
                // such a tap is ignored.
                if(getAdapterPosition()==RecyclerView.NO_POSITION){
                    return;
                }
                // The first tap, while clickedPosition is -1, or a tap on a different row selects
                // that row. A tap on the row that is already selected opens it.
                if(clickedPosition!=getAdapterPosition()){
                    mCharts.get(getAdapterPosition()).getDate();

                    clickedPosition= getAdapterPosition();
                    // Passes the new index to LoadChartActivity so that it refers to the same
                    // chart as this list.
                    LoadChartActivity.setLoadDate(clickedPosition);

                    selectedColor= context.getColor(R.color.colorGiHead);


                    // Rebinding every row is what moves the highlight: the old row is painted
                    // sandstorm again and the new row PDF_background.
                    notifyDataSetChanged();

                }else{
                    Intent intent= new Intent(context, ChartActivity.class);
                    // The whole Chart object is sent under the key "chart", and ChartActivity has
                    // to read it back under that same key.
                    intent.putExtra("chart",mCharts.get(getAdapterPosition()));
                    context.startActivity(intent);}

            }
        });}

    }

    private final LayoutInflater mInflater;

    /**
     * Needs a selection first. While clickedPosition is -1, List.get(-1) throws
     * IndexOutOfBoundsException.
     */
    public Chart getCurrentChart(){
        return mCharts.get(clickedPosition);
    }

    @Override
    public ChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row its layout params.
        View itemView = mInflater.inflate(R.layout.recyclerview_item2, parent, false);

        return new ChartViewHolder(parent.getContext(),itemView);
    }
    /**
     * These fields are shared by every holder, because they belong to the adapter and not to each
     * holder.
     */
    int textColor;
    int textColor2;
    int[] colors;
    int backgroundColor;
    @Override
    public void onBindViewHolder(final ChartViewHolder holder, int position) {

        if (mCharts != null) {
            final Chart current = mCharts.get(position);

            // Both branches set all six backgrounds because a recycled holder keeps the colors of
            // the row it showed before. Without the else branch, old highlights would stay on
            // screen.
            if(clickedPosition==position) {

                holder.chartItemView.setBackgroundColor(holder.context.getColor(R.color.PDF_background));
                holder.chartItemView2.setBackgroundColor(holder.context.getColor(R.color.PDF_background));
                holder.chartItemView3.setBackgroundColor(holder.context.getColor(R.color.PDF_background));
                holder.chartItemView4.setBackgroundColor(holder.context.getColor(R.color.PDF_background));
                holder.chartItemView5.setBackgroundColor(holder.context.getColor(R.color.PDF_background));
                holder.chartItemView6.setBackgroundColor(holder.context.getColor(R.color.PDF_background));

                // Binding the selected row also stores its index in LoadChartActivity.adapterPos.
                LoadChartActivity.adapterPos = clickedPosition;
            }else{

                holder.chartItemView.setBackgroundColor(holder.context.getColor(R.color.sandstorm));
                holder.chartItemView2.setBackgroundColor(holder.context.getColor(R.color.sandstorm));
                holder.chartItemView3.setBackgroundColor(holder.context.getColor(R.color.sandstorm));
                holder.chartItemView4.setBackgroundColor(holder.context.getColor(R.color.sandstorm));
                holder.chartItemView5.setBackgroundColor(holder.context.getColor(R.color.sandstorm));
                holder.chartItemView6.setBackgroundColor(holder.context.getColor(R.color.sandstorm));

            }


            holder.chartItemView.setText(current.getName());


            String type=TranslationHelper.getType(holder.context,current.getType());
            holder.chartItemView2.setText(type);

            // Draws the graph for this chart's julDay into the ImageView and passes the shared
            // view model. The cast only works if the parent's context is an Activity.
            MakegraphVectorChild.makeGraphForListView((Activity) holder.context, current.getJulDay(), holder.chartItemView5, true, chartViewModel);

            holder.chartItemView3.setText(holder.context.getText(R.string.profile)+ ": " + current.getProfile());
            String authority= TranslationHelper.getAuthority(holder.context,current.getAuthority());
            holder.chartItemView4.setText(authority);
            String definition = TranslationHelper.getDefinition(holder.context, current.getDefinition());
            holder.chartItemView6.setText(definition);

        } else {
            holder.chartItemView.setText("No Chart");
        }
    }

    int selectedColor;

    /**
     * The inflater is built from this context, while the holders use the parent view's context.
     */
    ChartListAdapter(Context context,ChartViewModel mChartViewModel){
        mInflater = LayoutInflater.from(context);
        chartViewModel=mChartViewModel;
    }

    /**
     * A new list clears the selection, here and in LoadChartActivity, since the old position may
     * point to another chart or lie beyond the end.
     */
    void setCharts(List<Chart> charts){
        mCharts = charts;
        clickedPosition =-1;
        LoadChartActivity.adapterPos = -1;
        notifyDataSetChanged();
    }

    // getItemCount() is called many times, and when it is first called,
    // mCharts has not been updated (means initially, it's null, and we can't return null).
    private List<Chart> mCharts; // Cached copy of charts
    final ChartViewModel chartViewModel;
    /**
     * Returns the list last given to setCharts, or null before setCharts has been called.
     */
    List<Chart> getmCharts() {return mCharts;}

    @Override
    public int getItemCount() {
        if (mCharts != null)
            return mCharts.size();
        else return 0;
    }

}
