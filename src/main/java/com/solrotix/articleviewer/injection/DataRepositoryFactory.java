/*
 * Supplies an AccountRepository by calling getOneIdRepository on the dependency component each
 * time get() runs. Nothing is cached in the factory.
 */
package com.solrotix.articleviewer.injection;

import com.solrotix.articleviewer.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataRepositoryFactory implements Factory<AccountRepository> {
    public final ArticleViewerDependencies component;

    public DataRepositoryFactory(ArticleViewerDependencies component) {
        this.component = component;
    }

    public static DataRepositoryFactory create(ArticleViewerDependencies component) {
        return new DataRepositoryFactory(component);
    }

    public static AccountRepository getOneIdRepository(ArticleViewerDependencies component) {
        // A null from the component becomes a NullPointerException at this point, instead of
        // surfacing later where the repository is used.
        return Preconditions.checkNotNullFromProvides(component.getOneIdRepository());
    }

    @Override
    public AccountRepository get() {
        return getOneIdRepository(component);
    }
}
