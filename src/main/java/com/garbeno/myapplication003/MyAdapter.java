/*
 * Backs a ListView with one TextView row per map in list, labelled by the map's "itemTitle" value.
 * getView asks getItemViewType, which looks the row's map up in splitList, so the layout it
 * inflates and the views the ListView recycles both follow that one lookup. Positions double as
 * ids.
 */
package com.garbeno.myapplication003;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeno.bangshuxue0201.R;

import java.util.List;
import java.util.Map;

/**
 * Contents rows: each row shows its "itemTitle"; the rows that splitList holds are unit headings
 * and get their own layout.
 */
public class MyAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Map<String, String>> list;
    private List<Map<String, String>> splitList;

    public MyAdapter(Context context, List<Map<String, String>> list, List<Map<String, String>> splitList) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.splitList = splitList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Headings and sections are two view types, so a reused row view always has the right layout.
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // contains compares with Map.equals, so a row is a heading whenever splitList holds a map
        // with the same entries, not only the same object.
        return splitList.contains(list.get(position)) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            int layout = getItemViewType(position) == 1 ? R.layout.mulu_heading : R.layout.mulu_item;
            // Both layouts need a TextView as their root, since the row is cast to one below.
            // attach is false because the ListView adds the row itself.
            convertView = inflater.inflate(layout, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).get("itemTitle"));
        return convertView;
    }
}
