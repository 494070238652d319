/*
 * Adapts an array of Gate objects for an ArrayAdapter-backed list, keeping the activity, layout
 * resource id and array it was built with.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GateListAdapter extends ArrayAdapter<Gate> {

    private final Gate[] gates;
    private final Context context;
    private final int resource;

    /**
     * Requires an Activity, and passes the same layout resource id and array to ArrayAdapter that
     * it stores in its own fields.
     */
    public GateListAdapter(@NonNull Activity context, int resource, Gate[] gates) {
        super(context, resource, gates);
        this.context = context;
        this.resource = resource;
        this.gates = gates;
    }

    @Override
    public View getView(int position,@Nullable View convertView, @NonNull ViewGroup parent){

        LayoutInflater inflater = LayoutInflater.from(context);
        return null;
    }

}
