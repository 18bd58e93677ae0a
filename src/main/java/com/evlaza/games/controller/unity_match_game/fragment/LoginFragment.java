/*
 * Login overlay whose layout binds to the activity-scoped UnityMatchGameViewModel.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.databinding.FragmentLoginBinding;

/**
 * The login screen shown over the game while signed out.
 */
public class LoginFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLoginBinding binding = FragmentLoginBinding.inflate(inflater, container, false);
        // Scoping to requireActivity hands back the same viewmodel instance the host activity
        // holds; it throws if the fragment is not attached.
        binding.setViewmodel(new ViewModelProvider(requireActivity()).get(UnityMatchGameViewModel.class));
        return binding.getRoot();
    }
}
