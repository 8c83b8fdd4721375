/*
 * Wraps an inflated LinearLayout for a currency conversion screen. It holds an amount EditText, a
 * swap ImageView, input and output flags, unit and coin TextViews, a list of currencies, and
 * loading and error views. The static bind is the only way to build an instance. It looks up each
 * child id in a fixed order and leaves the labeled block at the first null result. It then throws
 * a NullPointerException naming that id. When every lookup succeeds, the views and the cast root
 * go to the private constructor. The constructor also sets five alias fields to the same objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f4.a_2;
import talsavik.enoler.es.talsavik.R;

public final class CurrencyConverterBinding {
  /**
   * It is the LinearLayout given to bind, stored after the cast and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only editable field. It comes from R.id.etCoinInput and is a different view from
   * inputCoin, which comes from R.id.tvCoinInput.
   */
  @NonNull
  public final EditText coinInput;

  @NonNull
  public final ImageView changeButton;

  @NonNull
  public final ImageView inputFlag;

  @NonNull
  public final ImageView outputFlag;

  /**
   * It is typed ConstraintLayout although its id is R.id.llOutputResult, so the layout must
   * declare a ConstraintLayout there for the cast in bind to pass.
   */
  @NonNull
  public final ConstraintLayout outputResult;

  @NonNull
  public final ProgressBar loading;

  /**
   * It comes from R.id.rlInputData and is cast to ConstraintLayout, as outputData is from
   * R.id.rlOutputData.
   */
  @NonNull
  public final ConstraintLayout inputData;

  @NonNull
  public final ConstraintLayout outputData;

  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final TextView inputCoin;

  @NonNull
  public final TextView outputCoin;

  @NonNull
  public final TextView error;

  /**
   * It is found under R.id.tvNameOutput. No matching input name view is bound here.
   */
  @NonNull
  public final TextView outputName;

  @NonNull
  public final TextView inputUnit;

  @NonNull
  public final TextView outputUnit;

  /** The same views under the names that callers use: ivFlagInput, ivFlagOutput, pbLoading, rvListImportantCurrencies, tvError. */
  public final ImageView ivFlagInput;
  public final ImageView ivFlagOutput;
  public final ProgressBar pbLoading;
  public final RecyclerView rvListImportantCurrencies;
  public final TextView tvError;

  /**
   * The constructor stores each argument unchanged. It also sets ivFlagInput, ivFlagOutput,
   * pbLoading, rvListImportantCurrencies and tvError to the same objects as inputFlag, outputFlag,
   * loading, currencyList and error.
   */
  private CurrencyConverterBinding(@NonNull LinearLayout rootView, @NonNull EditText coinInput,
      @NonNull ImageView changeButton, @NonNull ImageView inputFlag, @NonNull ImageView outputFlag,
      @NonNull ConstraintLayout outputResult, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout inputData, @NonNull ConstraintLayout outputData,
      @NonNull RecyclerView currencyList, @NonNull TextView inputCoin, @NonNull TextView outputCoin,
      @NonNull TextView error, @NonNull TextView outputName, @NonNull TextView inputUnit,
      @NonNull TextView outputUnit) {
    this.rootView = rootView;
    this.coinInput = coinInput;
    this.changeButton = changeButton;
    this.inputFlag = inputFlag;
    this.outputFlag = outputFlag;
    this.outputResult = outputResult;
    this.loading = loading;
    this.inputData = inputData;
    this.outputData = outputData;
    this.currencyList = currencyList;
    this.inputCoin = inputCoin;
    this.outputCoin = outputCoin;
    this.error = error;
    this.outputName = outputName;
    this.inputUnit = inputUnit;
    this.outputUnit = outputUnit;
    this.ivFlagInput = inputFlag;
    this.ivFlagOutput = outputFlag;
    this.pbLoading = loading;
    this.rvListImportantCurrencies = currencyList;
    this.tvError = error;
  }

  /**
   * getRoot returns the same object that was passed to bind, now typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyConverterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup gave null.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. A layout missing both R.id.ivChange
      // and R.id.tvError reports only R.id.ivChange.
      id = R.id.etCoinInput;
      EditText coinInput = (EditText) a_2.a(rootView, id);
      if (coinInput == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView changeButton = (ImageView) a_2.a(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.ivFlagInput;
      ImageView inputFlag = (ImageView) a_2.a(rootView, id);
      if (inputFlag == null) {
        break missingId;
      }

      id = R.id.ivFlagOutput;
      ImageView outputFlag = (ImageView) a_2.a(rootView, id);
      if (outputFlag == null) {
        break missingId;
      }

      id = R.id.llOutputResult;
      ConstraintLayout outputResult = (ConstraintLayout) a_2.a(rootView, id);
      if (outputResult == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar loading = (ProgressBar) a_2.a(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rlInputData;
      ConstraintLayout inputData = (ConstraintLayout) a_2.a(rootView, id);
      if (inputData == null) {
        break missingId;
      }

      id = R.id.rlOutputData;
      ConstraintLayout outputData = (ConstraintLayout) a_2.a(rootView, id);
      if (outputData == null) {
        break missingId;
      }

      id = R.id.rvListImportantCurrencies;
      RecyclerView currencyList = (RecyclerView) a_2.a(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      id = R.id.tvCoinInput;
      TextView inputCoin = (TextView) a_2.a(rootView, id);
      if (inputCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinOutput;
      TextView outputCoin = (TextView) a_2.a(rootView, id);
      if (outputCoin == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView error = (TextView) a_2.a(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.tvNameOutput;
      TextView outputName = (TextView) a_2.a(rootView, id);
      if (outputName == null) {
        break missingId;
      }

      id = R.id.tvUnitInput;
      TextView inputUnit = (TextView) a_2.a(rootView, id);
      if (inputUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitOutput;
      TextView outputUnit = (TextView) a_2.a(rootView, id);
      if (outputUnit == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed. The root is cast here, so a root that is
      // not a LinearLayout throws ClassCastException only after every child was found.
      return new CurrencyConverterBinding((LinearLayout) rootView, coinInput, changeButton,
          inputFlag, outputFlag, outputResult, loading, inputData, outputData, currencyList,
          inputCoin, outputCoin, error, outputName, inputUnit, outputUnit);
    }
    // For example, a null for R.id.tvUnitOutput leaves id at that value, and the message ends in
    // the resource name of the form package:id/tvUnitOutput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
