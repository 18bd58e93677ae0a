/*
 * Debug screen whose layout is bound to a fragment-scoped GodViewViewModel. The viewmodel's
 * scheme-test request is observed here and answered with a dialog that sends the typed link to
 * DeepLinkRouter.
 */
package com.evlaza.games.controller.god_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bubble.shooter.mania2021.R;
import com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.games.databinding.FragmentGodViewBinding;
import com.evlaza.games.utils.DeepLinkRouter;

public class GodViewFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentGodViewBinding binding = FragmentGodViewBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the same viewmodel outlives view recreation.
        GodViewViewModel viewModel = new ViewModelProvider(this).get(GodViewViewModel.class);
        // Observed with the view's lifecycle, so the observer ends with the view and a new one is
        // added on each onCreateView. The emitted value is ignored.
        viewModel.schemeTestRequest.observe(getViewLifecycleOwner(), request -> showSchemeDialog());
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    private void showSchemeDialog() {
        EditText input = new EditText(requireContext());
        input.setHint(R.string.enter_link);
        // The input is read when OK is tapped, not when the dialog opens; Cancel only closes the
        // dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.scheme_test)
                .setView(input)
                .setNegativeButton(R.string.text_cancel, null)
                .setPositiveButton(R.string.text_ok, (dialog, which) -> DeepLinkRouter.navigate(input.getText().toString()))
                .show();
    }
}
