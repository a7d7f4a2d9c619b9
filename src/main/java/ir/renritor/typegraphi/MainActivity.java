/*
 * The editor's main screen. fullCanvas holds the background photo (mImageView) and the stickers
 * placed on it, and the tabs below it switch between the text, background and sticker bars. The
 * background photo comes from another app's picker or editor and is loaded with Glide; save draws
 * the canvas into cache/image.jpg and shows it in QuoteDisplayActivity.
 */
package ir.renritor.typegraphi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ir.renritor.typegraphi.util.ScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends AppCompatActivity implements RequestListener<Drawable> {

    /**
     * The running editor; QuoteDisplayActivity finishes it when it deletes the saved image.
     */
    public static Activity fa;

    private static final int REQUEST_PHOTO = 1;

    RelativeLayout editButton;
    RelativeLayout editTxtButton;
    RelativeLayout sizeButton;
    RelativeLayout fontButton;
    RelativeLayout fontEngButton;
    RelativeLayout colorButton;
    RelativeLayout shadowButton;
    RelativeLayout justButton;
    RelativeLayout opacityButton;
    RelativeLayout logoButton;
    RelativeLayout copyButton;
    RelativeLayout detectButton;
    RelativeLayout detectColor;
    RelativeLayout imageFontButton;
    RelativeLayout efButton;
    RelativeLayout frameButton;
    RelativeLayout storkeButton;
    RelativeLayout rotatetButton;
    RelativeLayout positionButton;
    RelativeLayout positionLogoButton;
    RelativeLayout selectSave;
    RelativeLayout msgButton;
    LinearLayout _thumbnails;
    RelativeLayout hScrollBar;
    RelativeLayout choose_photo;
    RelativeLayout brightness_filter;
    RelativeLayout saturation_filter;
    RelativeLayout paintButton;
    RelativeLayout paintLayout;
    ImageView next;
    RelativeLayout bgButton;
    TextView textButton;
    TextView backgroundButton;
    TextView stickerButton;
    LinearLayout line1;
    LinearLayout line2;
    LinearLayout line3;
    LinearLayout footer;
    HorizontalScrollView txt_option;
    HorizontalScrollView bg_option;
    Button vip_btn;
    Button project;
    Button cancel;
    Button selectColor;
    TextView colorDetect;
    TextView txtDetect;
    HorizontalScrollView sticker_option;
    ProgressBar loadingProgress;
    ZoomView fullCanvas;
    ScaleImageView mImageView;
    ImageView vip;
    ImageView projectimg;

    /**
     * The background photo shown in mImageView; null until the user picks one.
     */
    private Uri mPhotoUri;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);
        fa = this;

        selectSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCanvas();
            }
        });

        // The sticker bar lists the images in assets/smiley; a tapped one is placed on the canvas.
        GridView smileyGrid = findViewById(R.id.smileyGrid);
        try {
            smileyGrid.setAdapter(new SmileyArrayAdapter(this, new ArrayList<>(Arrays.asList(getAssets().list("smiley")))));
        } catch (IOException e) {
            e.printStackTrace();
        }
        smileyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView smiley = new ImageView(MainActivity.this);
                smiley.setImageDrawable(((ImageView) view.findViewById(R.id.SingleView)).getDrawable().getConstantState().newDrawable());
                fullCanvas.addView(smiley, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        });
    }

    public void onChooseBGClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    /**
     * Hands the chosen photo to an editor app; without a photo it asks for one first.
     */
    public void onEditBGClick() {
        if (mPhotoUri == null) {
            onChooseBGClick();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setDataAndType(mPhotoUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    /**
     * The picker and the editor both answer with the photo's Uri; a cancelled one changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mPhotoUri = data.getData();
            loadingProgress.setVisibility(View.VISIBLE);
            Glide.with(this).load(mPhotoUri).listener(this).into(mImageView);
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        loadingProgress.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        loadingProgress.setVisibility(View.GONE);
        return false;
    }

    /**
     * A dialog whose SeekBar sets the background photo's opacity, in percent, while it is dragged.
     */
    public void onBackgroundOpacity() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setMax(100);
        seekBar.setProgress(Math.round(mImageView.getAlpha() * 100));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mImageView.setAlpha(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        new AlertDialog.Builder(this).setTitle(R.string.opacity).setView(seekBar).show();
    }

    public void onTextClick() {
        showOption(txt_option);
    }

    public void onBackgroundClick() {
        showOption(bg_option);
    }

    public void onStickerClick() {
        showOption(sticker_option);
    }

    /**
     * Shows one of the three option bars and hides the other two.
     */
    private void showOption(HorizontalScrollView option) {
        txt_option.setVisibility(option == txt_option ? View.VISIBLE : View.GONE);
        bg_option.setVisibility(option == bg_option ? View.VISIBLE : View.GONE);
        sticker_option.setVisibility(option == sticker_option ? View.VISIBLE : View.GONE);
    }

    /**
     * Draws the canvas into cache/image.jpg, the file QuoteDisplayActivity falls back to, and opens
     * it there under the "quote" extra.
     */
    private void saveCanvas() {
        Bitmap bitmap = Bitmap.createBitmap(fullCanvas.getWidth(), fullCanvas.getHeight(), Bitmap.Config.ARGB_8888);
        fullCanvas.draw(new Canvas(bitmap));
        File file = new File(getCacheDir(), "image.jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(this, QuoteDisplayActivity.class);
        intent.putExtra("quote", file.getAbsolutePath());
        startActivity(intent);
    }
}
