/*
 * Feeds a grid with one cell per NewIconName. Each cell shows a title and a tappable image picked
 * from the drawables by the item's ID. getView builds a cell from new_icons_layout when nothing
 * can be recycled, wires its button's click handler once, and caches the looked-up views in a
 * ViewHolder tag. Then, on every call, it sets that cell's image for the ID and its title text. A
 * tap passes the tapped button, its image resource and the grid to
 * NewIconsFragment.zoomImageFromThumb, which is called through the class, so the adapter holds no
 * fragment instance.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.twipi.theme.miuix5.pro.R;

import fragments.NewIconsFragment;
import helper.TouchHighlightImageButton;

import java.util.List;

public class NewIconsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference from the constructor and read on each call; a null list makes getCount and
     * getView throw NullPointerException.
     */
    private List<NewIconName> gridItem;

    public NewIconsAdapter(Context context, List<NewIconName> gridItem) {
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
        // Returns the position itself, so an id identifies a slot in the grid, not a particular
        // icon, and changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        // List.get throws IndexOutOfBoundsException if position lies outside 0 to getCount() - 1.
        NewIconName entry = gridItem.get(position);
        ViewHolder holder;

        // With no recycled cell, a new one is inflated and wired; otherwise the cached ViewHolder
        // is read back from the tag, and the listener already on that cell's button is kept.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.new_icons_layout, null);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            // The view at thumb_button in new_icons_layout must be a TouchHighlightImageButton, or
            // this assignment throws ClassCastException when the row is first built.
            holder.launcher_image = convertView.findViewById(R.id.thumb_button);
            // Looked up once and cached with the other views, so holders for new and recycled
            // cells carry the same three references.
            holder.container = convertView.findViewById(R.id.container);
            // The button zooms whatever image it shows at the tap. The grid fills the same frame as
            // the expanded image, so the zoom ends filling the grid.
            holder.launcher_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View thumb) {
                    // The cast holds because this listener is set only on holder.launcher_image,
                    // which is typed as TouchHighlightImageButton; the image passed is whatever
                    // getImageResource reports at tap time.
                    NewIconsFragment.zoomImageFromThumb(thumb, ((TouchHighlightImageButton) thumb).getImageResource(), parent);
                }
            });
            convertView.setTag(holder);
        } else {
            // A tag from any other source, or a recycled view not built here, would fail this cast
            // with ClassCastException.
            holder = (ViewHolder) convertView.getTag();
        }

        // IDs 1 to 108 each map to one drawable, in order with no gaps. There is no case 0 and no
        // default, so ID 0, a negative ID or an ID above 108 sets no image, and a recycled cell
        // keeps the icon of the item it last showed. For example, an item with ID 2 shows akino,
        // and one with ID 109 reused from ID 5 still shows appwatcher.
        switch (entry.getID()) {
            // Each case sets only the image; the title is set after the switch, so every case, and
            // also no case, ends with the same title update.
            case 1:
                holder.launcher_image.setImageResource(R.drawable.a2sdgui);
                break;

            case 2:
                holder.launcher_image.setImageResource(R.drawable.akino);
                break;

            case 3:
                holder.launcher_image.setImageResource(R.drawable.androidpit);
                break;

            case 4:
                holder.launcher_image.setImageResource(R.drawable.anrufmonitor);
                break;

            case 5:
                holder.launcher_image.setImageResource(R.drawable.appwatcher);
                break;

            case 6:
                holder.launcher_image.setImageResource(R.drawable.arte);
                break;

            case 7:
                holder.launcher_image.setImageResource(R.drawable.audiko2);
                break;

            case 8:
                holder.launcher_image.setImageResource(R.drawable.babbel);
                break;

            case 9:
                holder.launcher_image.setImageResource(R.drawable.bananakong);
                break;

            case 10:
                holder.launcher_image.setImageResource(R.drawable.berlinfahrinfo);
                break;

            case 11:
                holder.launcher_image.setImageResource(R.drawable.billso);
                break;

            case 12:
                holder.launcher_image.setImageResource(R.drawable.billsotrail);
                break;

            case 13:
                holder.launcher_image.setImageResource(R.drawable.bitdefendersecurity);
                break;

            case 14:
                holder.launcher_image.setImageResource(R.drawable.brewster);
                break;

            case 15:
                holder.launcher_image.setImageResource(R.drawable.buggyblitz);
                break;

            case 16:
                holder.launcher_image.setImageResource(R.drawable.callabike);
                break;

            case 17:
                holder.launcher_image.setImageResource(R.drawable.callpo);
                break;

            case 18:
                holder.launcher_image.setImageResource(R.drawable.camscan);
                break;

            case 19:
                holder.launcher_image.setImageResource(R.drawable.carmageddonpromo);
                break;

            case 20:
                holder.launcher_image.setImageResource(R.drawable.chrom3);
                break;

            case 21:
                holder.launcher_image.setImageResource(R.drawable.chrome2);
                break;

            case 22:
                holder.launcher_image.setImageResource(R.drawable.cloudmagicmail);
                break;

            case 23:
                holder.launcher_image.setImageResource(R.drawable.code44finance);
                break;

            // Cases are keyed by number alone, so the drawable names do not have to follow
            // alphabetical order; 24 and 25 break the run that the cases around them follow.
            case 24:
                holder.launcher_image.setImageResource(R.drawable.retricacamera);
                break;

            case 25:
                holder.launcher_image.setImageResource(R.drawable.kkstr);
                break;

            case 26:
                holder.launcher_image.setImageResource(R.drawable.currencycalculator);
                break;

            case 27:
                holder.launcher_image.setImageResource(R.drawable.dastelefonbuch);
                break;

            case 28:
                holder.launcher_image.setImageResource(R.drawable.drive);
                break;

            case 29:
                holder.launcher_image.setImageResource(R.drawable.eortologio);
                break;

            case 30:
                holder.launcher_image.setImageResource(R.drawable.fantagazzetta);
                break;

            case 31:
                holder.launcher_image.setImageResource(R.drawable.filelocker);
                break;

            case 32:
                holder.launcher_image.setImageResource(R.drawable.fswidget);
                break;

            case 33:
                holder.launcher_image.setImageResource(R.drawable.game);
                break;

            case 34:
                holder.launcher_image.setImageResource(R.drawable.holoconvert);
                break;

            case 35:
                holder.launcher_image.setImageResource(R.drawable.ilegendsoft);
                break;

            case 36:
                holder.launcher_image.setImageResource(R.drawable.implus);
                break;

            case 37:
                holder.launcher_image.setImageResource(R.drawable.instasize);
                break;

            case 38:
                holder.launcher_image.setImageResource(R.drawable.italynewspapers);
                break;

            case 39:
                holder.launcher_image.setImageResource(R.drawable.ituberadio);
                break;

            case 40:
                holder.launcher_image.setImageResource(R.drawable.ivaesconto);
                break;

            case 41:
                holder.launcher_image.setImageResource(R.drawable.jellyhqstarfish);
                break;

            case 42:
                holder.launcher_image.setImageResource(R.drawable.kanji);
                break;

            case 43:
                holder.launcher_image.setImageResource(R.drawable.ltransfer);
                break;

            case 44:
                holder.launcher_image.setImageResource(R.drawable.lvh);
                break;

            case 45:
                holder.launcher_image.setImageResource(R.drawable.mangawatchman);
                break;

            case 46:
                holder.launcher_image.setImageResource(R.drawable.mgallery);
                break;

            case 47:
                holder.launcher_image.setImageResource(R.drawable.motorworld);
                break;

            case 48:
                holder.launcher_image.setImageResource(R.drawable.musixmatch);
                break;

            case 49:
                holder.launcher_image.setImageResource(R.drawable.mybroadbandcozavb);
                break;

            // The mapping stays the same as IDs pass the halfway mark: one setImageResource call
            // and a break per case, with no fall-through between cases.
            case 50:
                holder.launcher_image.setImageResource(R.drawable.ninjasms);
                break;

            case 51:
                holder.launcher_image.setImageResource(R.drawable.ntpsync);
                break;

            case 52:
                holder.launcher_image.setImageResource(R.drawable.nuewsli);
                break;

            case 53:
                holder.launcher_image.setImageResource(R.drawable.olivephoneoffice);
                break;

            case 54:
                holder.launcher_image.setImageResource(R.drawable.opentable);
                break;

            case 55:
                holder.launcher_image.setImageResource(R.drawable.papapearsaga);
                break;

            case 56:
                holder.launcher_image.setImageResource(R.drawable.pheed);
                break;

            case 57:
                holder.launcher_image.setImageResource(R.drawable.planmaker);
                break;

            case 58:
                holder.launcher_image.setImageResource(R.drawable.plantvszombies2);
                break;

            case 59:
                holder.launcher_image.setImageResource(R.drawable.playmemories);
                break;

            case 60:
                holder.launcher_image.setImageResource(R.drawable.portaleautomobilista);
                break;

            case 61:
                holder.launcher_image.setImageResource(R.drawable.powerpay);
                break;

            case 62:
                holder.launcher_image.setImageResource(R.drawable.presentations);
                break;

            case 63:
                holder.launcher_image.setImageResource(R.drawable.profilescheduler);
                break;

            case 64:
                holder.launcher_image.setImageResource(R.drawable.psmobileexpress);
                break;

            case 65:
                holder.launcher_image.setImageResource(R.drawable.quizduell);
                break;

            case 66:
                holder.launcher_image.setImageResource(R.drawable.radiorai);
                break;

            case 67:
                holder.launcher_image.setImageResource(R.drawable.rainet);
                break;

            case 68:
                holder.launcher_image.setImageResource(R.drawable.reddit);
                break;

            case 69:
                holder.launcher_image.setImageResource(R.drawable.redditlow);
                break;

            case 70:
                holder.launcher_image.setImageResource(R.drawable.redditpro);
                break;

            case 71:
                holder.launcher_image.setImageResource(R.drawable.remotestick);
                break;

            case 72:
                holder.launcher_image.setImageResource(R.drawable.ridmikkeyboard);
                break;

            case 73:
                holder.launcher_image.setImageResource(R.drawable.rumail);
                break;

            case 74:
                holder.launcher_image.setImageResource(R.drawable.screenrecorder);
                break;

            case 75:
                holder.launcher_image.setImageResource(R.drawable.scriptmanager);
                break;

            case 76:
                holder.launcher_image.setImageResource(R.drawable.simplecheckin);
                break;

            case 77:
                holder.launcher_image.setImageResource(R.drawable.smscenter);
                break;

            case 78:
                holder.launcher_image.setImageResource(R.drawable.solcalendar);
                break;

            case 79:
                holder.launcher_image.setImageResource(R.drawable.solmail);
                break;

            case 80:
                holder.launcher_image.setImageResource(R.drawable.superbeam);
                break;

            case 81:
                holder.launcher_image.setImageResource(R.drawable.tapatalk);
                break;

            case 82:
                holder.launcher_image.setImageResource(R.drawable.taptaxi);
                break;

            case 83:
                holder.launcher_image.setImageResource(R.drawable.textmaker);
                break;

            case 84:
                holder.launcher_image.setImageResource(R.drawable.thecleaner);
                break;

            case 85:
                holder.launcher_image.setImageResource(R.drawable.timely);
                break;

            case 86:
                holder.launcher_image.setImageResource(R.drawable.todictionary);
                break;

            case 87:
                holder.launcher_image.setImageResource(R.drawable.totaysettings);
                break;

            case 88:
                holder.launcher_image.setImageResource(R.drawable.transparentclockweather);
                break;

            case 89:
                holder.launcher_image.setImageResource(R.drawable.tryagent);
                break;

            case 90:
                holder.launcher_image.setImageResource(R.drawable.tvmovie);
                break;

            case 91:
                holder.launcher_image.setImageResource(R.drawable.tvsideview);
                break;

            case 92:
                holder.launcher_image.setImageResource(R.drawable.tweetlanes);
                break;

            case 93:
                holder.launcher_image.setImageResource(R.drawable.usbmisreader);
                break;

            case 94:
                holder.launcher_image.setImageResource(R.drawable.utorrent);
                break;

            case 95:
                holder.launcher_image.setImageResource(R.drawable.videomediasethd);
                break;

            case 96:
                holder.launcher_image.setImageResource(R.drawable.voxynews);
                break;

            case 97:
                holder.launcher_image.setImageResource(R.drawable.vringeditor);
                break;

            case 98:
                holder.launcher_image.setImageResource(R.drawable.vsco);
                break;

            case 99:
                holder.launcher_image.setImageResource(R.drawable.wiscale2);
                break;

            case 100:
                holder.launcher_image.setImageResource(R.drawable.workoutfree);
                break;

            case 101:
                holder.launcher_image.setImageResource(R.drawable.xiaomichannel);
                break;

            case 102:
                holder.launcher_image.setImageResource(R.drawable.xing);
                break;

            case 103:
                holder.launcher_image.setImageResource(R.drawable.xnview);
                break;

            case 104:
                holder.launcher_image.setImageResource(R.drawable.xposedlgg2);
                break;

            case 105:
                holder.launcher_image.setImageResource(R.drawable.youtubeaudioconverter);
                break;

            case 106:
                holder.launcher_image.setImageResource(R.drawable.zapplock);
                break;

            case 107:
                holder.launcher_image.setImageResource(R.drawable.zenocf);
                break;

            // 108 is the highest ID handled. A new icon needs its drawable, a case with the next
            // number here, and an item with that ID in the list given to the constructor, or its
            // cell shows no new image.
            case 108:
                holder.launcher_image.setImageResource(R.drawable.zombiewood);
                break;
        }
        // Runs for new and recycled cells alike, so a reused cell always shows its current item's
        // title even when the switch left its image unchanged.
        holder.title.setText(entry.getTitle());

        return convertView;
    }

    /**
     * Stored as each cell's tag so recycled cells skip findViewById; the button is typed as
     * TouchHighlightImageButton so the click handler can read its image resource.
     */
    public static class ViewHolder {
        public TextView title;
        public TouchHighlightImageButton launcher_image;
        public LinearLayout container;
    }

    /**
     * Pairs a display title with the ID that getView maps to a drawable; the constructor takes the
     * title first, then the ID.
     */
    public static class NewIconName {
        /**
         * Package-private with no setter, so only code in this package can change it after
         * construction.
         */
        int ID;
        String Title;

        public NewIconName(String Title, int ID) {
            this.Title = Title;
            this.ID = ID;
        }

        public String getTitle() {
            return Title;
        }

        public int getID() {
            // The value getView switches on; only 1 to 108 select an image.
            return ID;
        }
    }
}
