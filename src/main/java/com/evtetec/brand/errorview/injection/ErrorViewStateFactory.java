/*
 * Dagger factory that builds an ErrorViewState from two strings, an ErrorName and an Integer
 * through ErrorViewMviModule.provideViewState.
 */
package com.evtetec.brand.errorview.injection;

import com.evtetec.brand.errorview.ErrorName;
import com.evtetec.brand.errorview.viewmodel.ErrorViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorViewStateFactory implements Factory<ErrorViewState> {
    public final Provider<ErrorName> errorNameProvider;
    public final Provider<Integer> integerProvider;
    public final ErrorViewMviModule mviModule;
    /**
     * The two String providers are told apart only by position: stringProvider1 feeds the first
     * argument and stringProvider2 the third.
     */
    public final Provider<String> stringProvider1;
    public final Provider<String> stringProvider2;

    public ErrorViewStateFactory(ErrorViewMviModule mviModule, Provider<String> stringProvider1,
            Provider<ErrorName> errorNameProvider, Provider<String> stringProvider2, Provider<Integer> integerProvider) {
        this.mviModule = mviModule;
        this.stringProvider1 = stringProvider1;
        this.errorNameProvider = errorNameProvider;
        this.stringProvider2 = stringProvider2;
        this.integerProvider = integerProvider;
    }

    /**
     * Both string providers share a type, so swapping them at a call site still compiles and swaps
     * the two values in the built state.
     */
    public static ErrorViewStateFactory create(ErrorViewMviModule mviModule, Provider<String> stringProvider1, Provider<ErrorName> errorNameProvider, Provider<String> stringProvider2, Provider<Integer> integerProvider) {
        return new ErrorViewStateFactory(mviModule, stringProvider1, errorNameProvider, stringProvider2, integerProvider);
    }

    public static ErrorViewState provideViewModelState(ErrorViewMviModule mviModule, String first, ErrorName errorName, String second, Integer number) {
        return Preconditions.checkNotNullFromProvides(mviModule.provideViewState(first, errorName, second, number));
    }

    @Override
    public ErrorViewState get() {
        // Arguments follow provideViewState's order: first string, error name, second string,
        // number; the module's result is then null-checked.
        return provideViewModelState(this.mviModule, this.stringProvider1.get(), this.errorNameProvider.get(), this.stringProvider2.get(), this.integerProvider.get());
    }
}
