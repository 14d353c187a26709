package com.midanor.jadewrench.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * 项目-折旧页：FragmentFactory.newInstance returns it for TYPE_PROJECT_SCRAP, a code nothing in the
 * app asks for, so nothing here gives it content beyond being that page.
 */
public class ScrapFragment extends Fragment {
}
