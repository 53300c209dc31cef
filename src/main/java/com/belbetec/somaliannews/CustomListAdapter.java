/*
 * Feeds a ListView one row per site, filling the logo, name and description views of list_row from
 * one position of three parallel arrays. The base ArrayAdapter sees only names, so its count comes
 * from names alone.
 */
package com.belbetec.somaliannews;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * This adapter shows one site a row: its logo, its name and its description, each taken from the
 * same index of the parallel arrays that Channels hands in.
 */
public class CustomListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] names;
    private final Integer[] logos;
    private final String[] descriptions;

    public CustomListAdapter(Activity context, String[] names, Integer[] logos, String[] descriptions) {
        // The row count is names.length, so logos and descriptions must be at least as long, or
        // getView throws for the last positions.
        super(context, R.layout.list_row, names);
        this.context = context;
        this.names = names;
        this.logos = logos;
        this.descriptions = descriptions;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A recycled row keeps its views, and all three are set again below, so nothing from an
        // earlier position shows through.
        if (row == null) {
            row = context.getLayoutInflater().inflate(R.layout.list_row, parent, false);
        }
        ((ImageView) row.findViewById(R.id.logo)).setImageResource(logos[position]);
        ((TextView) row.findViewById(R.id.name)).setText(names[position]);
        ((TextView) row.findViewById(R.id.description)).setText(descriptions[position]);
        return row;
    }
}
