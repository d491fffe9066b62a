/*
 * Builds a typed holder for the keyboard layout, R.layout.layout_keyboard. The inflate overloads
 * create the view tree and pass its top view to bind. bind looks up each required child by its
 * R.id entry and hands the results to the private constructor, which stores them in public final
 * fields. The first id that bind cannot find stops the lookup and raises an exception naming that
 * id, so no partly filled binding is ever returned. The top view must be a LinearLayout, because
 * bind casts it to that type before building the binding.
 */
package com.elmenix.input09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.elmenix.input09.R;

public final class LayoutKeyboardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and the value getRoot returns; it is not among
   * the looked-up children, since the lookups search beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down to tvNumber holds the view found under the matching R.id
   * entry in bind, and none is null once constructed, because bind leaves before the constructor
   * on any miss.
   */
  @NonNull
  public final MaterialButton bnA;

  @NonNull
  public final MaterialButton bnB;

  @NonNull
  public final MaterialButton bnBackspace;

  @NonNull
  public final MaterialButton bnC;

  @NonNull
  public final MaterialButton bnD;

  @NonNull
  public final MaterialButton bnDou;

  @NonNull
  public final MaterialButton bnE;

  @NonNull
  public final MaterialButton bnEnter;

  @NonNull
  public final MaterialButton bnF;

  @NonNull
  public final MaterialButton bnG;

  @NonNull
  public final MaterialButton bnH;

  @NonNull
  public final MaterialButton bnHide;

  @NonNull
  public final MaterialButton bnI;

  @NonNull
  public final MaterialButton bnJ;

  @NonNull
  public final MaterialButton bnK;

  @NonNull
  public final MaterialButton bnL;

  @NonNull
  public final MaterialButton bnLetterBack;

  @NonNull
  public final MaterialButton bnLetterBackspace;

  @NonNull
  public final MaterialButton bnLetterCase;

  @NonNull
  public final MaterialButton bnLetterDian;

  @NonNull
  public final MaterialButton bnLetterDou;

  @NonNull
  public final MaterialButton bnLetterEnter;

  @NonNull
  public final MaterialButton bnLetterNumber;

  @NonNull
  public final MaterialButton bnLetterSpace;

  @NonNull
  public final MaterialButton bnM;

  @NonNull
  public final MaterialButton bnN;

  @NonNull
  public final MaterialButton bnNumber;

  @NonNull
  public final MaterialButton bnNumber0;

  @NonNull
  public final MaterialButton bnNumber1;

  @NonNull
  public final MaterialButton bnNumber2;

  @NonNull
  public final MaterialButton bnNumber3;

  @NonNull
  public final MaterialButton bnNumber4;

  @NonNull
  public final MaterialButton bnNumber5;

  @NonNull
  public final MaterialButton bnNumber6;

  @NonNull
  public final MaterialButton bnNumber7;

  @NonNull
  public final MaterialButton bnNumber8;

  @NonNull
  public final MaterialButton bnNumber9;

  @NonNull
  public final MaterialButton bnO;

  @NonNull
  public final MaterialButton bnP;

  @NonNull
  public final MaterialButton bnPanelBack;

  @NonNull
  public final MaterialButton bnQ;

  @NonNull
  public final MaterialButton bnR;

  @NonNull
  public final MaterialButton bnS;

  @NonNull
  public final MaterialButton bnSpace;

  @NonNull
  public final MaterialButton bnSwitchLetter;

  @NonNull
  public final MaterialButton bnSwitchSymbol;

  @NonNull
  public final MaterialButton bnSymbolPanelBack;

  @NonNull
  public final MaterialButton bnT;

  @NonNull
  public final MaterialButton bnU;

  @NonNull
  public final MaterialButton bnV;

  @NonNull
  public final MaterialButton bnW;

  @NonNull
  public final MaterialButton bnX;

  @NonNull
  public final MaterialButton bnY;

  @NonNull
  public final MaterialButton bnZ;

  /**
   * Found by searching under the LinearLayout root, so this ConstraintLayout is a descendant of
   * the root and never the root view itself.
   */
  @NonNull
  public final ConstraintLayout clInputMethodRoot;

  @NonNull
  public final LinearLayout llLetter;

  @NonNull
  public final LinearLayout llNumbner;

  @NonNull
  public final MaterialCardView mcvCandidatePanel;

  @NonNull
  public final MaterialCardView mcvSymbolPanel;

  /**
   * This RecyclerView and the three after it are only found and stored here; this class sets no
   * adapter or layout manager on any of them, so that is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewCandidate;

  @NonNull
  public final RecyclerView recyclerViewCandidatePanel;

  @NonNull
  public final RecyclerView recyclerViewSymbolChPanel;

  @NonNull
  public final RecyclerView recyclerViewSymbolEnPanel;

  /**
   * Declared as FrameLayout, so the view carrying R.id.rl_top_layout must be a FrameLayout or a
   * subclass; bind's typed assignment fails otherwise.
   */
  @NonNull
  public final FrameLayout rlTopLayout;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there. The arguments are positional and most share the type MaterialButton,
   * so bind must pass them in exactly this order: swapping two still compiles but points each
   * field at the other's view.
   */
  private LayoutKeyboardBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bnA,
      @NonNull MaterialButton bnB, @NonNull MaterialButton bnBackspace,
      @NonNull MaterialButton bnC, @NonNull MaterialButton bnD, @NonNull MaterialButton bnDou,
      @NonNull MaterialButton bnE, @NonNull MaterialButton bnEnter, @NonNull MaterialButton bnF,
      @NonNull MaterialButton bnG, @NonNull MaterialButton bnH, @NonNull MaterialButton bnHide,
      @NonNull MaterialButton bnI, @NonNull MaterialButton bnJ, @NonNull MaterialButton bnK,
      @NonNull MaterialButton bnL, @NonNull MaterialButton bnLetterBack,
      @NonNull MaterialButton bnLetterBackspace, @NonNull MaterialButton bnLetterCase,
      @NonNull MaterialButton bnLetterDian, @NonNull MaterialButton bnLetterDou,
      @NonNull MaterialButton bnLetterEnter, @NonNull MaterialButton bnLetterNumber,
      @NonNull MaterialButton bnLetterSpace, @NonNull MaterialButton bnM,
      @NonNull MaterialButton bnN, @NonNull MaterialButton bnNumber,
      @NonNull MaterialButton bnNumber0, @NonNull MaterialButton bnNumber1,
      @NonNull MaterialButton bnNumber2, @NonNull MaterialButton bnNumber3,
      @NonNull MaterialButton bnNumber4, @NonNull MaterialButton bnNumber5,
      @NonNull MaterialButton bnNumber6, @NonNull MaterialButton bnNumber7,
      @NonNull MaterialButton bnNumber8, @NonNull MaterialButton bnNumber9,
      @NonNull MaterialButton bnO, @NonNull MaterialButton bnP,
      @NonNull MaterialButton bnPanelBack, @NonNull MaterialButton bnQ,
      @NonNull MaterialButton bnR, @NonNull MaterialButton bnS, @NonNull MaterialButton bnSpace,
      @NonNull MaterialButton bnSwitchLetter, @NonNull MaterialButton bnSwitchSymbol,
      @NonNull MaterialButton bnSymbolPanelBack, @NonNull MaterialButton bnT,
      @NonNull MaterialButton bnU, @NonNull MaterialButton bnV, @NonNull MaterialButton bnW,
      @NonNull MaterialButton bnX, @NonNull MaterialButton bnY, @NonNull MaterialButton bnZ,
      @NonNull ConstraintLayout clInputMethodRoot, @NonNull LinearLayout llLetter,
      @NonNull LinearLayout llNumbner, @NonNull MaterialCardView mcvCandidatePanel,
      @NonNull MaterialCardView mcvSymbolPanel, @NonNull RecyclerView recyclerViewCandidate,
      @NonNull RecyclerView recyclerViewCandidatePanel,
      @NonNull RecyclerView recyclerViewSymbolChPanel,
      @NonNull RecyclerView recyclerViewSymbolEnPanel, @NonNull FrameLayout rlTopLayout,
      @NonNull TextView tvNumber) {
    // Plain reference stores with no checks or copies; the binding holds the same view objects
    // that live in the inflated tree.
    this.rootView = rootView;
    this.bnA = bnA;
    this.bnB = bnB;
    this.bnBackspace = bnBackspace;
    this.bnC = bnC;
    this.bnD = bnD;
    this.bnDou = bnDou;
    this.bnE = bnE;
    this.bnEnter = bnEnter;
    this.bnF = bnF;
    this.bnG = bnG;
    this.bnH = bnH;
    this.bnHide = bnHide;
    this.bnI = bnI;
    this.bnJ = bnJ;
    this.bnK = bnK;
    this.bnL = bnL;
    this.bnLetterBack = bnLetterBack;
    this.bnLetterBackspace = bnLetterBackspace;
    this.bnLetterCase = bnLetterCase;
    this.bnLetterDian = bnLetterDian;
    this.bnLetterDou = bnLetterDou;
    this.bnLetterEnter = bnLetterEnter;
    this.bnLetterNumber = bnLetterNumber;
    this.bnLetterSpace = bnLetterSpace;
    this.bnM = bnM;
    this.bnN = bnN;
    this.bnNumber = bnNumber;
    this.bnNumber0 = bnNumber0;
    this.bnNumber1 = bnNumber1;
    this.bnNumber2 = bnNumber2;
    this.bnNumber3 = bnNumber3;
    this.bnNumber4 = bnNumber4;
    this.bnNumber5 = bnNumber5;
    this.bnNumber6 = bnNumber6;
    this.bnNumber7 = bnNumber7;
    this.bnNumber8 = bnNumber8;
    this.bnNumber9 = bnNumber9;
    this.bnO = bnO;
    this.bnP = bnP;
    this.bnPanelBack = bnPanelBack;
    this.bnQ = bnQ;
    this.bnR = bnR;
    this.bnS = bnS;
    this.bnSpace = bnSpace;
    this.bnSwitchLetter = bnSwitchLetter;
    this.bnSwitchSymbol = bnSwitchSymbol;
    this.bnSymbolPanelBack = bnSymbolPanelBack;
    this.bnT = bnT;
    this.bnU = bnU;
    this.bnV = bnV;
    this.bnW = bnW;
    this.bnX = bnX;
    this.bnY = bnY;
    this.bnZ = bnZ;
    this.clInputMethodRoot = clInputMethodRoot;
    this.llLetter = llLetter;
    this.llNumbner = llNumbner;
    this.mcvCandidatePanel = mcvCandidatePanel;
    this.mcvSymbolPanel = mcvSymbolPanel;
    this.recyclerViewCandidate = recyclerViewCandidate;
    this.recyclerViewCandidatePanel = recyclerViewCandidatePanel;
    this.recyclerViewSymbolChPanel = recyclerViewSymbolChPanel;
    this.recyclerViewSymbolEnPanel = recyclerViewSymbolEnPanel;
    this.rlTopLayout = rlTopLayout;
    this.tvNumber = tvNumber;
  }

  /**
   * The covariant return narrows the View type declared by ViewBinding to LinearLayout, so callers
   * can use the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params for the top view and
   * ignores its layout_ attributes from the XML; the result is also not attached to anything.
   */
  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the layout params of the top view are built for that parent's type;
   * attachToParent then decides whether the view is also added to it.
   */
  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false even when attachToParent is true, because with attach true it
    // would return the parent instead of the inflated top view; attaching is done by hand below,
    // so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so if bind throws for a missing id, the root stays added to
    // parent; the lookups search only beneath root, so being attached does not change what they
    // find.
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is declared outside the labeled block so the
    // failure path after a break can still read the last id tried.
    int id;
    // Each lookup in this block sets id, searches beneath rootView and breaks out on null, which
    // skips the return. Because the order is fixed, when several views are absent the earliest one
    // in this sequence is reported: with bn_c and bn_z both missing, the error names bn_c.
    missingId: {
      // findChildViewById is generic, so the match is cast to the declared local type on
      // assignment; a view with this id but of another type throws ClassCastException here instead
      // of taking the missing-id path below.
      id = R.id.bn_a;
      MaterialButton bnA = ViewBindings.findChildViewById(rootView, id);
      if (bnA == null) {
        break missingId;
      }

      id = R.id.bn_b;
      MaterialButton bnB = ViewBindings.findChildViewById(rootView, id);
      if (bnB == null) {
        break missingId;
      }

      id = R.id.bn_backspace;
      MaterialButton bnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (bnBackspace == null) {
        break missingId;
      }

      id = R.id.bn_c;
      MaterialButton bnC = ViewBindings.findChildViewById(rootView, id);
      if (bnC == null) {
        break missingId;
      }

      id = R.id.bn_d;
      MaterialButton bnD = ViewBindings.findChildViewById(rootView, id);
      if (bnD == null) {
        break missingId;
      }

      id = R.id.bn_dou;
      MaterialButton bnDou = ViewBindings.findChildViewById(rootView, id);
      if (bnDou == null) {
        break missingId;
      }

      id = R.id.bn_e;
      MaterialButton bnE = ViewBindings.findChildViewById(rootView, id);
      if (bnE == null) {
        break missingId;
      }

      id = R.id.bn_enter;
      MaterialButton bnEnter = ViewBindings.findChildViewById(rootView, id);
      if (bnEnter == null) {
        break missingId;
      }

      id = R.id.bn_f;
      MaterialButton bnF = ViewBindings.findChildViewById(rootView, id);
      if (bnF == null) {
        break missingId;
      }

      id = R.id.bn_g;
      MaterialButton bnG = ViewBindings.findChildViewById(rootView, id);
      if (bnG == null) {
        break missingId;
      }

      id = R.id.bn_h;
      MaterialButton bnH = ViewBindings.findChildViewById(rootView, id);
      if (bnH == null) {
        break missingId;
      }

      id = R.id.bn_hide;
      MaterialButton bnHide = ViewBindings.findChildViewById(rootView, id);
      if (bnHide == null) {
        break missingId;
      }

      id = R.id.bn_i;
      MaterialButton bnI = ViewBindings.findChildViewById(rootView, id);
      if (bnI == null) {
        break missingId;
      }

      id = R.id.bn_j;
      MaterialButton bnJ = ViewBindings.findChildViewById(rootView, id);
      if (bnJ == null) {
        break missingId;
      }

      id = R.id.bn_k;
      MaterialButton bnK = ViewBindings.findChildViewById(rootView, id);
      if (bnK == null) {
        break missingId;
      }

      id = R.id.bn_l;
      MaterialButton bnL = ViewBindings.findChildViewById(rootView, id);
      if (bnL == null) {
        break missingId;
      }

      // The letter-panel buttons are looked up in alphabetical order of their id names, the same
      // order as their fields, not in their order on screen.
      id = R.id.bn_letter_back;
      MaterialButton bnLetterBack = ViewBindings.findChildViewById(rootView, id);
      if (bnLetterBack == null) {
        break missingId;
      }

      id = R.id.bn_letter_backspace;
      MaterialButton bnLetterBackspace = ViewBindings.findChildViewById(rootView, id);
      if (bnLetterBackspace == null) {
        break missingId;
      }

      id = R.id.bn_letter_case;
      MaterialButton bnLetterCase = ViewBindings.findChildViewById(rootView, id);
      if (bnLetterCase == null) {
        break missingId;
      }

      id = R.id.bn_letter_dian;
      MaterialButton bnLetterDian = ViewBindings.findChildViewById(rootView, id);
      if (bnLetterDian == null) {
        break missingId;
      }

      id = R.id.bn_letter_dou;
      MaterialButton bnLetterDou = ViewBindings.findChildViewById(rootView, id);
      if (bnLetterDou == null) {
        break missingId;
      }

      id = R.id.bn_letter_enter;
      MaterialButton bnLetterEnter = ViewBindings.findChildViewById(rootView, id);
      if (bnLetterEnter == null) {
        break missingId;
      }

      id = R.id.bn_letter_number;
      MaterialButton bnLetterNumber = ViewBindings.findChildViewById(rootView, id);
      if (bnLetterNumber == null) {
        break missingId;
      }

      id = R.id.bn_letter_space;
      MaterialButton bnLetterSpace = ViewBindings.findChildViewById(rootView, id);
      if (bnLetterSpace == null) {
        break missingId;
      }

      id = R.id.bn_m;
      MaterialButton bnM = ViewBindings.findChildViewById(rootView, id);
      if (bnM == null) {
        break missingId;
      }

      id = R.id.bn_n;
      MaterialButton bnN = ViewBindings.findChildViewById(rootView, id);
      if (bnN == null) {
        break missingId;
      }

      id = R.id.bn_number;
      MaterialButton bnNumber = ViewBindings.findChildViewById(rootView, id);
      if (bnNumber == null) {
        break missingId;
      }

      // The ten digit buttons are searched from bn_number0 up to bn_number9, so if several digit
      // ids are absent the lowest digit is the one named in the error.
      id = R.id.bn_number0;
      MaterialButton bnNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (bnNumber0 == null) {
        break missingId;
      }

      id = R.id.bn_number1;
      MaterialButton bnNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (bnNumber1 == null) {
        break missingId;
      }

      id = R.id.bn_number2;
      MaterialButton bnNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (bnNumber2 == null) {
        break missingId;
      }

      id = R.id.bn_number3;
      MaterialButton bnNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (bnNumber3 == null) {
        break missingId;
      }

      id = R.id.bn_number4;
      MaterialButton bnNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (bnNumber4 == null) {
        break missingId;
      }

      id = R.id.bn_number5;
      MaterialButton bnNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (bnNumber5 == null) {
        break missingId;
      }

      id = R.id.bn_number6;
      MaterialButton bnNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (bnNumber6 == null) {
        break missingId;
      }

      id = R.id.bn_number7;
      MaterialButton bnNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (bnNumber7 == null) {
        break missingId;
      }

      id = R.id.bn_number8;
      MaterialButton bnNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (bnNumber8 == null) {
        break missingId;
      }

      id = R.id.bn_number9;
      MaterialButton bnNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (bnNumber9 == null) {
        break missingId;
      }

      id = R.id.bn_o;
      MaterialButton bnO = ViewBindings.findChildViewById(rootView, id);
      if (bnO == null) {
        break missingId;
      }

      id = R.id.bn_p;
      MaterialButton bnP = ViewBindings.findChildViewById(rootView, id);
      if (bnP == null) {
        break missingId;
      }

      // Further on, bn_symbol_panel_back is looked up separately from this id, so each of the two
      // needs its own view in the layout.
      id = R.id.bn_panel_back;
      MaterialButton bnPanelBack = ViewBindings.findChildViewById(rootView, id);
      if (bnPanelBack == null) {
        break missingId;
      }

      id = R.id.bn_q;
      MaterialButton bnQ = ViewBindings.findChildViewById(rootView, id);
      if (bnQ == null) {
        break missingId;
      }

      id = R.id.bn_r;
      MaterialButton bnR = ViewBindings.findChildViewById(rootView, id);
      if (bnR == null) {
        break missingId;
      }

      id = R.id.bn_s;
      MaterialButton bnS = ViewBindings.findChildViewById(rootView, id);
      if (bnS == null) {
        break missingId;
      }

      id = R.id.bn_space;
      MaterialButton bnSpace = ViewBindings.findChildViewById(rootView, id);
      if (bnSpace == null) {
        break missingId;
      }

      id = R.id.bn_switch_letter;
      MaterialButton bnSwitchLetter = ViewBindings.findChildViewById(rootView, id);
      if (bnSwitchLetter == null) {
        break missingId;
      }

      id = R.id.bn_switch_symbol;
      MaterialButton bnSwitchSymbol = ViewBindings.findChildViewById(rootView, id);
      if (bnSwitchSymbol == null) {
        break missingId;
      }

      id = R.id.bn_symbol_panel_back;
      MaterialButton bnSymbolPanelBack = ViewBindings.findChildViewById(rootView, id);
      if (bnSymbolPanelBack == null) {
        break missingId;
      }

      id = R.id.bn_t;
      MaterialButton bnT = ViewBindings.findChildViewById(rootView, id);
      if (bnT == null) {
        break missingId;
      }

      id = R.id.bn_u;
      MaterialButton bnU = ViewBindings.findChildViewById(rootView, id);
      if (bnU == null) {
        break missingId;
      }

      id = R.id.bn_v;
      MaterialButton bnV = ViewBindings.findChildViewById(rootView, id);
      if (bnV == null) {
        break missingId;
      }

      id = R.id.bn_w;
      MaterialButton bnW = ViewBindings.findChildViewById(rootView, id);
      if (bnW == null) {
        break missingId;
      }

      id = R.id.bn_x;
      MaterialButton bnX = ViewBindings.findChildViewById(rootView, id);
      if (bnX == null) {
        break missingId;
      }

      id = R.id.bn_y;
      MaterialButton bnY = ViewBindings.findChildViewById(rootView, id);
      if (bnY == null) {
        break missingId;
      }

      id = R.id.bn_z;
      MaterialButton bnZ = ViewBindings.findChildViewById(rootView, id);
      if (bnZ == null) {
        break missingId;
      }

      // The container lookups start here, after all the buttons, so a layout that lacks both a
      // button and a container reports the button.
      id = R.id.cl_input_method_root;
      ConstraintLayout clInputMethodRoot = ViewBindings.findChildViewById(rootView, id);
      if (clInputMethodRoot == null) {
        break missingId;
      }

      id = R.id.ll_letter;
      LinearLayout llLetter = ViewBindings.findChildViewById(rootView, id);
      if (llLetter == null) {
        break missingId;
      }

      // The resource id is spelled ll_numbner, the same as its field; renaming it in the layout
      // alone makes this lookup fail with that name in the message.
      id = R.id.ll_numbner;
      LinearLayout llNumbner = ViewBindings.findChildViewById(rootView, id);
      if (llNumbner == null) {
        break missingId;
      }

      // Both MaterialCardView panels must be present in the layout even if they are hidden; bind
      // makes no exception for views that are not visible.
      id = R.id.mcv_candidate_panel;
      MaterialCardView mcvCandidatePanel = ViewBindings.findChildViewById(rootView, id);
      if (mcvCandidatePanel == null) {
        break missingId;
      }

      id = R.id.mcv_symbol_panel;
      MaterialCardView mcvSymbolPanel = ViewBindings.findChildViewById(rootView, id);
      if (mcvSymbolPanel == null) {
        break missingId;
      }

      // Four RecyclerView lookups follow, for the candidate row, the candidate panel and the two
      // symbol panels; each is only found here.
      id = R.id.recycler_view_candidate;
      RecyclerView recyclerViewCandidate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCandidate == null) {
        break missingId;
      }

      id = R.id.recycler_view_candidate_panel;
      RecyclerView recyclerViewCandidatePanel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCandidatePanel == null) {
        break missingId;
      }

      id = R.id.recycler_view_symbol_ch_panel;
      RecyclerView recyclerViewSymbolChPanel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSymbolChPanel == null) {
        break missingId;
      }

      id = R.id.recycler_view_symbol_en_panel;
      RecyclerView recyclerViewSymbolEnPanel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSymbolEnPanel == null) {
        break missingId;
      }

      // A view with this id that is not a FrameLayout fails here with ClassCastException through
      // the typed assignment, not with the missing-id message.
      id = R.id.rl_top_layout;
      FrameLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      // The last lookup; passing it means every required child was found, and control falls
      // through to the return instead of the failure path.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException at this point. The argument list must match the
      // constructor's parameter order one for one.
      return new LayoutKeyboardBinding((LinearLayout) rootView, bnA, bnB, bnBackspace, bnC, bnD,
          bnDou, bnE, bnEnter, bnF, bnG, bnH, bnHide, bnI, bnJ, bnK, bnL, bnLetterBack,
          bnLetterBackspace, bnLetterCase, bnLetterDian, bnLetterDou, bnLetterEnter, bnLetterNumber,
          bnLetterSpace, bnM, bnN, bnNumber, bnNumber0, bnNumber1, bnNumber2, bnNumber3, bnNumber4,
          bnNumber5, bnNumber6, bnNumber7, bnNumber8, bnNumber9, bnO, bnP, bnPanelBack, bnQ, bnR,
          bnS, bnSpace, bnSwitchLetter, bnSwitchSymbol, bnSymbolPanelBack, bnT, bnU, bnV, bnW, bnX,
          bnY, bnZ, clInputMethodRoot, llLetter, llNumbner, mcvCandidatePanel, mcvSymbolPanel,
          recyclerViewCandidate, recyclerViewCandidatePanel, recyclerViewSymbolChPanel,
          recyclerViewSymbolEnPanel, rlTopLayout, tvNumber);
    }
    // Only reached by a break, so id is the first id not found. getResourceName gives the
    // qualified form "package:id/entry", for example "com.elmenix.input09:id/bn_a" when bn_a is
    // absent. If the id has no resource entry, this call throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so they throw this same exception, and with
    // attachToParent true the root has already been added to parent by then; callers that catch it
    // may need to remove that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
