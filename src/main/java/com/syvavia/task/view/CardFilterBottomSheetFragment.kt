/*
 * Shows a bottom sheet where the user picks one card sort and one card filter, and reports the
 * choice through an RxJava stream. newInstance writes the current option into the arguments.
 * onCreate reads it back into a mutable option, and setupDialog then builds the sort section, the
 * filter section, a divider and the buttons, in that order. Radio clicks change only the held
 * option. Apply emits that option and completes the stream, while Clear all emits a fixed preset.
 * Because the subject is a PublishSubject, a caller must subscribe through onOptionApply before
 * the user taps a button, or the emission is lost.
 */
package com.syvavia.task.view

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.syvavia.card.model.CardSortFilterOption
import com.syvavia.card.model.cardquery.CardQueryFilter
import com.syvavia.card.model.cardquery.CardQuerySort
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.R
import com.syvavia.util.Colors
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

open class CardFilterBottomSheetFragment : BottomSheetDialogFragment() {

  /**
   * Carries both Apply and Clear all results. Subscribers receive only emissions made after they
   * subscribe.
   */
  private val optionChangeSubject = PublishSubject.create<CardSortFilterOption>()
  /**
   * A working copy that the radio listeners change in place. Its defaults are overwritten by
   * restoreOption in onCreate.
   */
  private var cardSortFilterOption: CardSortFilterOption = CardSortFilterOption(
    CardQueryFilter.ACTIVE,
    CardQuerySort.LAST_UPDATED
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    restoreOption()
  }

  override fun setupDialog(dialog: Dialog, style: Int) {
    super.setupDialog(dialog, style)
    val contentView = View.inflate(context, R.layout.view_filter_card_bottom_sheet_dialog, null)
      as LinearLayout
    val dividerView = View.inflate(context, R.layout.view_filter_card_bottom_sheet_divider, null)
    val buttonView = View.inflate(context, R.layout.view_filter_card_bottom_sheet_button, null)
      as LinearLayout

    createSortView(contentView)
    createFilterView(contentView)
    createButtonView(buttonView)

    contentView.addView(dividerView)
    contentView.addView(buttonView)
    dialog.setContentView(contentView)
  }

  open fun onOptionApply(): Flowable<CardSortFilterOption> {
    // With LATEST, a slow consumer receives only the newest option that has not been delivered
    // yet.
    return optionChangeSubject.toFlowable(BackpressureStrategy.LATEST)
  }

  private fun restoreOption() {
    // A missing key falls back to ACTIVE's name. With no arguments at all, fromName receives null.
    cardSortFilterOption.cardQueryFilter =
      CardQueryFilter.fromName(
        arguments?.getString(
          FILTER_KEY,
          CardQueryFilter.ACTIVE.getName()
        )
      )
    cardSortFilterOption.cardQuerySort =
      CardQuerySort.fromName(arguments?.getString(SORT_KEY, CardQuerySort.LAST_UPDATED.getName()))

    // A sort equal to the DEFAULT option's sort is replaced with LAST_UPDATED, so that sort value
    // is never preselected.
    if (cardSortFilterOption.cardQuerySort == CardSortFilterOption.DEFAULT.cardQuerySort) {
      cardSortFilterOption.cardQuerySort = CardQuerySort.LAST_UPDATED
    }

    // Without arguments the option is treated as not archived, which picks the non-archive preset
    // under Clear all.
    cardSortFilterOption.isArchived = arguments?.getBoolean(ARCHIVE_KEY, false) ?: false
  }

  private fun createSortView(contentView: LinearLayout) {
    val itemMainView = View.inflate(
      context, R.layout.view_filter_card_bottom_sheet_main,
      null
    ) as RelativeLayout
    val itemTitleView = itemMainView.findViewById<TextView>(R.id.task_item_title_textview)
    val itemClearAllView = itemMainView.findViewById<TextView>(R.id.card_item_clear_all_textview)
    val itemGroup = View.inflate(
      context,
      R.layout.view_filter_card_bottom_sheet_group_item, null
    ) as LinearLayout
    val itemGroupChoice = itemGroup.findViewById<RadioGroup>(R.id.radio_group_view)

    itemClearAllView.visibility = View.VISIBLE
    Colorizer.apply(ColorType.ACTION_COLOR).toTextColor().on(itemClearAllView)

    itemTitleView.setText(R.string.card_sort_by)

    contentView.addView(itemMainView)
    createSortOptions(itemGroupChoice)

    // Clear all ignores the current selections. Archived views get ALL with LAST_UPDATED, and the
    // others get ACTIVE with PINNED. The subject is not completed here.
    itemClearAllView.setOnClickListener {
      if (cardSortFilterOption.isArchived) {
        optionChangeSubject.onNext(
          CardSortFilterOption(
            CardQueryFilter.ALL,
            CardQuerySort.LAST_UPDATED
          )
        )
      } else {
        optionChangeSubject.onNext(
          CardSortFilterOption(
            CardQueryFilter.ACTIVE,
            CardQuerySort.PINNED
          )
        )
      }
      dismiss()
    }

    contentView.addView(itemGroup)
  }

  private fun createFilterView(contentView: LinearLayout) {
    val itemMainView = View.inflate(
      context, R.layout.view_filter_card_bottom_sheet_main,
      null
    ) as RelativeLayout
    val itemTitleView = itemMainView.findViewById<TextView>(R.id.task_item_title_textview)
    val itemGroup = View.inflate(
      context,
      R.layout.view_filter_card_bottom_sheet_group_item, null
    ) as LinearLayout
    val itemGroupChoice = itemGroup.findViewById<RadioGroup>(R.id.radio_group_view)

    itemTitleView.setText(R.string.card_filter_by)

    contentView.addView(itemMainView)
    createFilterOptions(itemGroupChoice)
    contentView.addView(itemGroup)
  }

  private fun createButtonView(buttonView: View) {
    val buttonApply = buttonView.findViewById<View>(R.id.card_filter_apply_button_view)
    val buttonCancel = buttonView.findViewById<View>(R.id.card_filter_cancel_button_view)
    val buttonCancelText =
      buttonView.findViewById<TextView>(R.id.card_filter_cancel_button_textview)

    // Tints the Apply button background and the Cancel text with the action color.
    Colorizer.apply(ColorType.ACTION_COLOR).toBackgroundColorFilter().on(buttonApply)
    Colorizer.apply(ColorType.ACTION_COLOR).toTextColor()
      .on(buttonCancelText)

    // Cancel emits nothing, so subscribers get no value and no completion.
    buttonCancel.setOnClickListener {
      dismiss()
    }

    buttonApply.setOnClickListener {
      // Emits the held option object itself. After onComplete, any later onNext on this subject is
      // dropped.
      optionChangeSubject.onNext(cardSortFilterOption)
      optionChangeSubject.onComplete()
      dismiss()
    }
  }

  private fun createSortOptions(itemGroupChoice: RadioGroup) {
    val buttonViewList = ArrayList<MaterialRadioButton>()

    for (sort in CardQuerySort.VISIBLE_ITEMS) {
      // Each radio button sits inside its own inflated LinearLayout. RadioGroup only tracks direct
      // RadioButton children, so it cannot enforce a single choice here; the click listener below
      // does that by hand.
      val button = View.inflate(
        context, R.layout.view_filter_card_bottom_sheet_item,
        null
      ) as LinearLayout

      val radioButton = button.findViewById<MaterialRadioButton>(R.id.radio_button)
      // Every button is inflated from the same layout with the same id, so each one gets a fresh
      // id to stay unique.
      radioButton.id = View.generateViewId()
      radioButton.text = radioButton.context.getText(sort.titleStringRes)
      radioButton.buttonTintList = ColorStateList.valueOf(Colors.action())

      // Preselects the sort restored in onCreate. If that sort is not among VISIBLE_ITEMS, no
      // button starts checked.
      if (sort == cardSortFilterOption.cardQuerySort) {
        radioButton.isChecked = true
      }

      itemGroupChoice.addView(button)
      buttonViewList.add(radioButton)

      radioButton.setOnClickListener {
        // Records the sort first, then unchecks every button in this group and rechecks the tapped
        // one, so only one sort appears selected.
        cardSortFilterOption.cardQuerySort = sort
        for (rb in buttonViewList) {
          rb.isChecked = false
        }
        radioButton.isChecked = true
      }
    }
  }

  private fun createFilterOptions(itemGroupChoice: RadioGroup) {
    val buttonViewList = ArrayList<MaterialRadioButton>()
    val filters = CardQueryFilter.VISIBLE_ITEMS
    for (filter in filters) {
      val button = View.inflate(
        context, R.layout.view_filter_card_bottom_sheet_item,
        null
      ) as LinearLayout

      val radioButton = button.findViewById<MaterialRadioButton>(R.id.radio_button)
      radioButton.id = View.generateViewId()
      radioButton.text = radioButton.context.getText(filter.titleStringRes)
      radioButton.buttonTintList = ColorStateList.valueOf(Colors.action())

      // Preselects the restored filter. If it is not in VISIBLE_ITEMS, no filter starts checked.
      if (filter == cardSortFilterOption.cardQueryFilter) {
        radioButton.isChecked = true
      }

      itemGroupChoice.addView(button)
      buttonViewList.add(radioButton)

      radioButton.setOnClickListener {
        // Works like the sort listener, but only for the filter group's buttons, so a choice here
        // never clears the sort selection.
        cardSortFilterOption.cardQueryFilter = filter

        for (rb in buttonViewList) {
          rb.isChecked = false
        }
        radioButton.isChecked = true
      }
    }
  }

  companion object {
    const val TAG = "tagTaskFilterBottomSheetFragment"
    private const val FILTER_KEY = "filter_key"
    private const val SORT_KEY = "sort_key"
    private const val ARCHIVE_KEY = "archive_key"

    /**
     * Stores the filter and sort by name and the archive flag as a boolean. restoreOption reads
     * them back with the same keys.
     */
    fun newInstance(option: CardSortFilterOption): CardFilterBottomSheetFragment {
      val bundle = Bundle()
      bundle.putString(FILTER_KEY, option.cardQueryFilter.getName())
      bundle.putString(SORT_KEY, option.cardQuerySort.getName())
      bundle.putBoolean(ARCHIVE_KEY, option.isArchived)
      val cardFilterBottomSheetFragment = CardFilterBottomSheetFragment()
      cardFilterBottomSheetFragment.arguments = bundle
      return cardFilterBottomSheetFragment
    }
  }
}
