/*
 * Dagger members injector for PostSubmissionActivity. It holds a Provider of OneIdService, and on
 * each injectMembers call it asks the provider for an instance and writes it into the activity's
 * oneIdService field, which onCreate then uses for the guest lookup.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import com.solrotix.onboarding.OneIdService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostSubmissionActivity_MembersInjector implements MembersInjector<PostSubmissionActivity>
{
    private final Provider<OneIdService> oneIdServiceProvider;

    public PostSubmissionActivity_MembersInjector(Provider<OneIdService> oneIdServiceProvider)
    {
        this.oneIdServiceProvider = oneIdServiceProvider;
    }

    public static MembersInjector<PostSubmissionActivity> create(Provider<OneIdService> oneIdServiceProvider)
    {
        return new PostSubmissionActivity_MembersInjector(oneIdServiceProvider);
    }


    @Override
    public void injectMembers(PostSubmissionActivity instance)
    {
        injectOneIdService(instance, oneIdServiceProvider.get());
    }

    /**
     * Writes the field directly from another class, which is why oneIdService cannot be private in
     * the activity.
     */
    public static void injectOneIdService(PostSubmissionActivity instance, OneIdService oneIdService)
    {
        instance.oneIdService = oneIdService;
    }
}
