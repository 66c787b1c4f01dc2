/*
 * Shows a list of font language names in a dialog pinned near the top end of the screen and
 * reports which row the user picks. newInstance stores the names in the fragment arguments, and
 * onCreateDialog reads them back into an ArrayAdapter bound to the list. Both row clicks and row
 * selection go through notifySelection, which calls the registered listener and then dismisses the
 * dialog. The listener is read only when a pick happens, so it can be set at any point before the
 * user taps. showDialog clears any earlier instance and the back stack before showing this one
 * under a fixed tag.
 */
package com.peldalio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.Logger;
import app.fontpicker.ui.LayoutRes;
import app.resources5.ViewIds;
import fontpicker.DimenRes;
import fontpicker.StyleRes;

import dialog.AlertBuilder;

import java.util.ArrayList;

public class FontLanguagesDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Built in onCreateDialog only when arguments are present; otherwise it keeps its previous
     * value, which is null on a new instance.
     */
    public ArrayAdapter languageAdapter;
    /**
     * Receives the chosen row position; when it is null, a pick only closes the dialog.
     */
    public FontLanguagesDialogFragment.OnLanguageSelectedListener listener = null;

    /**
     * The framework re-creates fragments through this no-argument constructor, so the language
     * list travels in the arguments Bundle instead.
     */
    public FontLanguagesDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of this fragment.
     */
    public static FontLanguagesDialogFragment newInstance(ArrayList _param1) {
        Logger.info("PeldaLioListLanguagesFragment.newInstance");
        FontLanguagesDialogFragment fragment = new FontLanguagesDialogFragment();
        Bundle args = new Bundle();
        // The list is stored under "fontLanguageList" so it survives re-creation of the fragment;
        // onCreateDialog reads it back with the same key.
        args.putStringArrayList("fontLanguageList", _param1);
        fragment.setArguments(args);

        return fragment;
    }

    public interface OnLanguageSelectedListener {
        /**
         * The position is an index into the list passed to newInstance, because the adapter shows
         * that list in order.
         */
        void onLanguageSelected(int position);
    }

    public void setOnLanguageSelectedListener(FontLanguagesDialogFragment.OnLanguageSelectedListener _listener) {
        listener = _listener;
    }

    /**
     * The listener runs before the dismiss, so the host sees the choice while the dialog still
     * exists. dismissAllowingStateLoss still works after the host has saved its state, where a
     * plain dismiss would throw.
     */
    public final void notifySelection(int _position) {
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        listener.onLanguageSelected(_position);
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    // Create and return the Dialog
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Logger.info("PeldaLioListLanguagesFragment.onxCreateDialog");

        // Get the activity's LayoutInflater to inflate the View for the DialogFragment
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Assume own layout for this Fragment
        View fragmentView  = inflater.inflate(LayoutRes.fpick_fragment_online_font_languanges, null, false);

        // With no arguments the adapter is not built, and setAdapter below receives whatever
        // languageAdapter holds, so the list may be empty.
        if (getArguments() != null) {

            ArrayList<String> fontLanguageList = getArguments().getStringArrayList("fontLanguageList");

            // Create an adapter for the ListView
            languageAdapter = new ArrayAdapter<String>(
                    getActivity(),
                    LayoutRes.fpick_languages_list_item,
                    android.R.id.text1,
                    fontLanguageList);
        }

        // Get a reference to the ListView, and attach the adapter to this ListView
        ListView listView = fragmentView.findViewById(ViewIds.font_language_fragment_list_view);
        listView.setAdapter(languageAdapter);

        // The inflated view becomes the whole dialog body. The item listeners are attached to the
        // list view, so it does not matter that they are set after create.
        AlertBuilder builder =  new AlertBuilder(getActivity(),
                 StyleRes.fpick_MyCustomTheme);

        builder.setView(fragmentView);

        // Create the AlertDialog object and return it
        Dialog ret = builder.create();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView _parent, View view, int _position, long _id) {
                  // Get the text of the view being clicked
                  String itemText = (String) _parent.getItemAtPosition(_position);
                  // A tap passes the row position on and closes the dialog.
                  notifySelection(_position);
              }
          });

        // When focus moves onto a row, for example through key navigation, that also counts as a
        // pick and closes the dialog.
        listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView _parent, View _view, int _position, long _id) {
                notifySelection(_position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Logger.debug(" Nothing Selected");
            }
        });

        WindowManager.LayoutParams wlmp = ret.getWindow().getAttributes();
        // With END and TOP gravity, x is measured inward from the end edge and y downward from the
        // top, so the dialog sits 50 px in from the end and 180 px below the top.
        wlmp.gravity = Gravity.END | Gravity.TOP;
        wlmp.x = 50;   //x position
        wlmp.y = 180;   //y position

        return ret;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window size is set here, after the dialog has been created, using pixel sizes read
        // from dimension resources so it replaces the default size.
        int width = getResources().getDimensionPixelSize(DimenRes.languages_dialog_width);
          int height = getResources().getDimensionPixelSize(DimenRes.languages_dialog_height);
        getDialog().getWindow().setLayout(width, height);
    }

    public void showDialog(FragmentActivity _activity) {
        Logger.debug("PeldaLioListLanguagesFragment.showDialog");
        try {
            // Removes any fragment already shown under the same tag and records that removal on
            // the back stack. The commit allows state loss so it still goes through after the
            // activity has saved its state, and any error is ignored so showing can proceed.
            FragmentTransaction ft = _activity.getSupportFragmentManager().beginTransaction();
            Fragment prev = _activity.getSupportFragmentManager().findFragmentByTag("PeldaLioListLanguagesFragment");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
        catch (Throwable e) {
            // SKIP
        }

        try {
            // Synchronously pops every back stack entry, including the one just added, before the
            // new dialog is shown.
            _activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        catch (Throwable e) {
            // SKIP
        }

        // show commits a fragment transaction, so it is skipped for a finishing or destroyed
        // activity and a warning is logged instead.
        if (!_activity.isFinishing() && !_activity.isDestroyed()) {
            show(_activity.getSupportFragmentManager(), "PeldaLioListLanguagesFragment");
        }
        else {
            Logger.warn("PeldaLioListLanguagesFragment.showDialog, activity is not active! Cannot show dialog!");
        }
    }
}
