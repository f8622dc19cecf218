/*
 * Supplies the sticker keyboard's pages and tabs, one of each per sticker pack, in list order.
 * Each page is a four-column grid of that pack's stickers whose events go to the shared listener.
 * Each tab shows the pack icon loaded from the server URL kept in preferences, and selecting a tab
 * changes its background.
 */
package com.syvavia.feature.authorized.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.sticker.StickerRecyclerAdapter.OnStickerClickListener;
import com.syvavia.model.StickerPackDB;
import com.syvavia.service.image.loader.ImageLoader;

import java.util.List;

public class StickerPagerAdapter extends PagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {
  private final Context context;
  private final List<? extends StickerPackDB> stickers;
  private final OnStickerClickListener listener;

  public StickerPagerAdapter(Context context, List<? extends StickerPackDB> stickerPackDBS, OnStickerClickListener listener) {
    this.context = context;
    this.stickers = stickerPackDBS;
    this.listener = listener;
  }


  @Override
  public int getCount() {
    // An empty list gives no pages and no tabs.
    return stickers.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // Inflated without a parent because the container adds it below; the layout's root must be a
    // RecyclerView for this cast to work.
    final RecyclerView recyclerView = (RecyclerView) View.inflate(context, R.layout.view_sticker_pager_item, null);
    // The pack id travels with every sticker event, so the listener knows which pack the sticker
    // came from.
    final StickerRecyclerAdapter adapter = new StickerRecyclerAdapter(context, stickers.get(position).get_id(), stickers.get(position).getStickers(), listener);
    recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
    recyclerView.setAdapter(adapter);

    container.addView(recyclerView);
    // The page view itself serves as the key object, so isViewFromObject compares by identity and
    // destroyItem removes the object directly.
    return recyclerView;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public View getCustomTabView(ViewGroup parent, int position) {
    final View tab = View.inflate(context, R.layout.view_sticker_pager_tab, null);
    final ImageView image = (ImageView) tab.findViewById(R.id.view_sticker_pager_tab_image_view);
    StickerPackDB pack = stickers.get(position);
    // The round placeholder shows while the icon loads and stays if loading fails.
    ImageLoader.of(context)
        .loadBitmap(pack.getIconPath(EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl()))
        .placeholder(R.drawable.sticker_round_placeholder)
        .error(R.drawable.sticker_round_placeholder)
        .into(image);

    return tab;
  }

  @Override
  public void tabSelected(View view) {
    // A selected tab gets the form_desc_container colour behind it and tabUnselected restores
    // white; the tab layout must contain a RelativeLayout with this id.
    RelativeLayout container = view.findViewById(com.syvavia.pdf.R.id.container);
    container.setBackgroundResource(R.color.form_desc_container);
  }

  @Override
  public void tabUnselected(View view) {
    RelativeLayout container = view.findViewById(com.syvavia.pdf.R.id.container);
    container.setBackgroundResource(R.color.white);
  }
}
