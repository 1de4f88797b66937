/*
 * Supplies a list or grid widget with one row per LauncherItem. Each row shows the item's title in
 * a light font above a banner picture chosen by the item's numeric ID. The widget sizes itself
 * through getCount, then calls getView for each visible position. getView either inflates
 * launcher_layout or reuses a recycled row, and reaches the row's two child views through the
 * ViewHolder kept in the row's tag. The caller's list is kept by reference and read again on every
 * call, so later edits to it are seen on later calls.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.twipi.theme.miuix5.pro.R;

import java.util.List;

public class LauncherAdapter extends BaseAdapter {

    private Context context;
    /**
     * Never copied; a null list makes getCount and getView throw NullPointerException.
     */
    private List<LauncherItem> gridItem;

    public LauncherAdapter(Context context, List<LauncherItem> gridItem) {
        this.gridItem = gridItem;
        this.context = context;
    }

    @Override
    public int getCount() {
        return gridItem.size();
    }

    @Override
    public Object getItem(int position) {
        return gridItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot rather than an item and shifts if
        // the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LauncherItem entry = gridItem.get(position);
        ViewHolder holder;

        // A null convertView means no row is available for recycling, so a fresh row is inflated
        // and its child views are looked up once and cached in a ViewHolder set as the tag;
        // recycled rows read that tag instead of searching the view tree again.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.launcher_layout, null);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            holder.launcher_Image = convertView.findViewById(R.id.list_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(entry.getTitle());

        // The typeface is loaded from the app's assets on every call, for new and recycled rows
        // alike, and createFromAsset throws if the asset file is absent.
        final Typeface tfTitle = Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf");
        holder.title.setTypeface(tfTitle);

        // IDs 0 to 8 each give white text and their own banner; for example, ID 3 gives
        // banner_adw. Any other ID matches no case, so a recycled row keeps the colour and image
        // of the item it last showed.
        switch (entry.getID()) {
            case 0:
                holder.title.setTextColor(context.getResources().getColor(R.color.white));
                holder.launcher_Image.setImageResource(R.mipmap.banner_apex);
                break;

            case 1:
                holder.title.setTextColor(context.getResources().getColor(R.color.white));
                holder.launcher_Image.setImageResource(R.mipmap.banner_nova);
                break;

            case 2:
                holder.title.setTextColor(context.getResources().getColor(R.color.white));
                holder.launcher_Image.setImageResource(R.mipmap.banner_go);
                break;

            case 3:
                holder.title.setTextColor(context.getResources().getColor(R.color.white));
                holder.launcher_Image.setImageResource(R.mipmap.banner_adw);
                break;

            case 4:
                holder.title.setTextColor(context.getResources().getColor(R.color.white));
                holder.launcher_Image.setImageResource(R.mipmap.banner_al);
                break;

            case 5:
                holder.title.setTextColor(context.getResources().getColor(R.color.white));
                holder.launcher_Image.setImageResource(R.mipmap.banner_holo);
                break;

            case 6:
                holder.title.setTextColor(context.getResources().getColor(R.color.white));
                holder.launcher_Image.setImageResource(R.mipmap.banner_solo);
                break;

            case 7:
                holder.title.setTextColor(context.getResources().getColor(R.color.white));
                holder.launcher_Image.setImageResource(R.mipmap.banner_smart);
                break;

            case 8:
                holder.title.setTextColor(context.getResources().getColor(R.color.white));
                holder.launcher_Image.setImageResource(R.mipmap.banner_newcancel);
                break;
        }
        holder.title.setText(entry.getTitle());

        return convertView;
    }

    /**
     * Held in each row's tag so a recycled row reaches its title and image without findViewById.
     */
    public static class ViewHolder {
        public TextView title;
        public ImageView launcher_Image;
    }

    /**
     * Pairs the display title with the ID that getView switches on; the constructor takes the
     * title first, then the ID.
     */
    public static class LauncherItem {
        int ID;
        String Title;

        public LauncherItem(String Title, int ID) {
            this.Title = Title;
            this.ID = ID;
        }

        public String getTitle() {
            return Title;
        }

        public int getID() {
            return ID;
        }
    }
}
