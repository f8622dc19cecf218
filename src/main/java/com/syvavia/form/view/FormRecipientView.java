/*
 * Declares the recipient list screen's contract: showing recipient tiers, expanding all tiers or a
 * view-more control, marking a tier in error by title, and reacting to a tapped item.
 */
package com.syvavia.form.view;

import androidx.fragment.app.FragmentManager;

import com.syvavia.common.view.BaseView;
import com.syvavia.form.model.FormOpenRecipientModel;
import com.syvavia.form.model.FormResponseTier;

import java.util.List;

public interface FormRecipientView extends BaseView {
  void initView();
  void updateRecipient(List<FormResponseTier> recipientData);
  void afterItemClicked(FormOpenRecipientModel model);
  void showAll(boolean isShowALl);
  void setErrorTier(String title);
  void showViewMore();
  FragmentManager getFragmentManager();
}
