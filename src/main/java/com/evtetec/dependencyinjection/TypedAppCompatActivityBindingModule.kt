package com.evtetec.dependencyinjection

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import dagger.Binds
import dagger.Module

@Module
interface TypedAppCompatActivityBindingModule<T : AppCompatActivity> {
    // Exposes the typed activity T as an AppCompatActivity, an Activity and a FragmentActivity.
    @Binds fun provideAppCompatActivity(activity: T): AppCompatActivity
    @Binds fun provideActivity(activity: T): Activity
    @Binds fun provideFragmentActivity(activity: T): FragmentActivity
}
