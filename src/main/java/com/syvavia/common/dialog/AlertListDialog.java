/*
 * Shows a titled list of ItemListData choices and reports the picked one through an Rx Observable.
 * The Builder puts the title and the Parcels-wrapped item list into the fragment's arguments
 * Bundle. onBuildDialog unwraps the items and hands them to AlertDialog as the list rows. A tap
 * emits the chosen item and completes. A dismissal without a tap completes with no item.
 */
package com.syvavia.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.syvavia.App.SimpleEkoDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class AlertListDialog extends SimpleEkoDialogFragment {

  private static final String TAG = AlertListDialog.class.getName();

  private final static String EXTRA_TITLE = "com.ekocustom.ascender.intent.extra.title";

  private final static String EXTRA_ITEMS = "com.ekocustom.ascender.intent.extra.items";

  /**
   * An AsyncSubject emits only its last value, and only once onCompleted is called; after
   * completion it ignores further calls. result() subscribers therefore get at most one item.
   */
  private final AsyncSubject<ItemListData> selection = AsyncSubject.create();


  @Parcel
  public static class ItemListData implements CharSequence {
    int key;

    String data;

    @ParcelConstructor
    private ItemListData(int key, String data) {
      this.key = key;
      this.data = data;
    }

    public int getKey() {
      return key;
    }

    public void setKey(int key) {
      this.key = key;
    }

    public String getData() {
      return data;
    }

    public void setData(String data) {
      this.data = data;
    }

    @Override
    public int length() {
      return data.length();
    }

    @Override
    public char charAt(int index) {
      return data.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
      return data.subSequence(start, end);
    }

    @Override
    public String toString() {
      return data;
    }
  }

  @Override
  protected void onBuildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
    final Bundle args = getArguments();
    final CharSequence title = args.getCharSequence(EXTRA_TITLE, "");
    // Expects the arguments Bundle that Builder.build sets.
    final ArrayList<ItemListData> list = Parcels.unwrap(args.getParcelable(EXTRA_ITEMS));
    // The click listener captures this array and indexes it with the tapped row position.
    final ItemListData[] items = list.toArray(new ItemListData[list.size()]);
    builder.setTitle(title)
        .setItems(items, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            selection.onNext(items[which]);
            selection.onCompleted();
          }
        });
  }

  public AlertListDialog show(FragmentManager fm) {
    show(fm, TAG);
    return this;
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // After a tap this completion is a no-op. A dismissal without a tap completes the subject with
    // no value, so subscribers see only onCompleted.
    selection.onCompleted();
  }

  public Observable<ItemListData> result() {
    return selection.asObservable();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private Bundle bundle;

    private ArrayList<ItemListData> arrayList;
    private Builder() {
      bundle = new Bundle();
      arrayList = new ArrayList<>();
    }

    public Builder setTitle(String title) {
      bundle.putCharSequence(EXTRA_TITLE, title);
      return this;
    }

    public Builder addItem(ItemListData itemListData){
      arrayList.add(itemListData);
      return this;
    }

    /**
     * Appends in the given order; row positions follow insertion order across both addItem
     * overloads.
     */
    public Builder addItem(List<ItemListData> itemListData){
      arrayList.addAll(itemListData);
      return this;
    }

    public AlertListDialog build() {
      // Parcels.wrap makes the list of @Parcel items storable in the Bundle; onBuildDialog
      // reverses it with Parcels.unwrap.
      Parcelable itemList = Parcels.wrap(arrayList);
      bundle.putParcelable(EXTRA_ITEMS, itemList);
      AlertListDialog dialog = new AlertListDialog();
      dialog.setArguments(bundle);
      return dialog;
    }
  }

  /**
   * The only way to create items from outside this class, since the ItemListData constructor is
   * private.
   */
  public static ItemListData createItem(int key, String data) {
    return new ItemListData(key, data);
  }
}
