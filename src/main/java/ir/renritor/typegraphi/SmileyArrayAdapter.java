/*
 * Supplies grid cells for a list of smiley image file names, each cell showing the picture decoded
 * from the assets folder's smiley directory. The constructor copies the names, and getView takes
 * the name at the requested position, opens it as an asset stream and turns it into a Drawable for
 * the cell's ImageView.
 */
package ir.renritor.typegraphi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SmileyArrayAdapter extends ArrayAdapter<String> {
    private final Context context;
    /**
     * getView reads file names from this copy, which is filled once in the constructor.
     */
    private final ArrayList<String> values = new ArrayList<>();

    public SmileyArrayAdapter(Context context, ArrayList<String> values) {
        super(context, R.layout.layout_smiley_grid_item, values);
        this.context = context;
        this.values.addAll(values);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new item view is inflated on every call and convertView is not used.
        View rowView = inflater.inflate(R.layout.layout_smiley_grid_item, parent, false);
        ImageView imageView = rowView.findViewById(R.id.SingleView);

        // Load the smiley image from the assets folder
        Drawable d = null;
        try {
            // The asset path is the smiley directory plus the file name, for example "smiley/"
            // followed by the name at that position.
            InputStream in = context.getAssets().open("smiley/" + values.get(position));
            d = Drawable.createFromStream(in, null);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If opening or reading the asset throws, d is still null here and the cell shows no
        // image.
        imageView.setImageDrawable(d);

        return rowView;
    }
}
