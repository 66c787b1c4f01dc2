/*
 * Builds a hub holding an error reporter, an initially empty map and two result handlers, a
 * subscriber and a clearer, each made from its own service provider.
 */
package app.network.client;

import app.reporting.ErrorReporter;

import app.loader.ResultSubscriber;

import app.results.ResultHandler;

import app.loader.ResultClearer;

import di.ServiceProvider;

import java.util.HashMap;
import java.util.Map;

public class ServiceHub {

  public final ResultHandler primary;
  public final ResultHandler secondary;
  public final Map cache = new HashMap<>();
  public final ErrorReporter host;

  public ServiceHub(
      ErrorReporter host, ServiceProvider primaryService, ServiceProvider secondaryService) {

    this.host = host;
    primary = new ResultSubscriber(primaryService);
    secondary = new ResultClearer(secondaryService);

  }
}
