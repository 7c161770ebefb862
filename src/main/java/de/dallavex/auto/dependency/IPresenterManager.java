/*
 * Keeps presenters under an Integer id so they can be found again.
 */
package de.dallavex.auto.dependency;

public interface IPresenterManager {
    Integer savePresenterTomemory(Object o);

    Object getPresenterByObjectId(Integer objectID);
}
