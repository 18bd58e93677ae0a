/*
 * Slot screen fragment: it binds its layout to a fragment-scoped SlotViewModel and wires the close
 * button to finish the host. It listens on the event bus from onCreate to onDestroy, so it can get
 * events while its view is gone. A logout ends the host activity; a login passes the same
 * viewmodel to the binding again.
 */
package com.evlaza.games.controller.slot.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.games.controller.slot.viewmodel.SlotViewModel;
import com.evlaza.games.databinding.FragmentSlotBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlotFragment extends Fragment {

    private FragmentSlotBinding binding;
    private SlotViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so the instance exists before any view is inflated or any event
        // arrives.
        viewModel = new ViewModelProvider(this).get(SlotViewModel.class);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSlotBinding.inflate(inflater, container, false);
        binding.setViewmodel(viewModel);
        binding.close.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Reuses the binding from the last onCreateView. setViewmodel in the slot binding only
        // stores the reference and schedules no rebind.
        binding.setViewmodel(viewModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        requireActivity().finish();
    }
}
