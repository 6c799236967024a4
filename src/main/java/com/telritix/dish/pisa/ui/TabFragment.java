package com.telritix.dish.pisa.ui;

import androidx.fragment.app.Fragment;

/**
 * A page of the main screen's pager.
 */
public abstract class TabFragment extends Fragment {
}
