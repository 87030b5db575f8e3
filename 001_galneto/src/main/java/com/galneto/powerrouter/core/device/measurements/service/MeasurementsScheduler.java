/*
 * Takes measurement snapshots on a single named executor thread and hands each snapshot to the
 * registered callbacks at their own periods. schedule, cancel and stop edit the client list and
 * then rebuild every scheduled task through reschedule. run is itself the scheduled task. Each run
 * takes one snapshot, full when the device is connected and empty otherwise, and calls every
 * client whose period has elapsed since its last call. terminate shuts the executor down, after
 * which the executor rejects any task reschedule tries to submit.
 */
package com.galneto.powerrouter.core.device.measurements.service;

import com.galneto.powerrouter.communication.IConnectionManager;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.core.device.api.ISystemInformationManager;
import com.galneto.powerrouter.core.device.measurements.Measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MeasurementsScheduler implements Runnable {

	private static final Logger logger = LoggerFactory.getLogger(MeasurementsScheduler.class);

	private List<MeasurementsClient> clients;
	private List<ScheduledFuture<?>> futures;
	private IConnectionManager connectionManager;
	private final Measurements measurements;
	private ScheduledThreadPoolExecutor exec;

	public MeasurementsScheduler(IPowerRouterMessageSender messageSender, IConnectionManager connectionManager,
			ISystemInformationManager systemInformationManager) {
		this.connectionManager = connectionManager;
		clients = new ArrayList<MeasurementsScheduler.MeasurementsClient>();
		exec = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				return new Thread(r, "Galneto measurements thread");
			}
		});
		futures = new ArrayList<ScheduledFuture<?>>();
		measurements = new Measurements(messageSender, systemInformationManager);
	}

	/**
	 * Callbacks are matched by reference. Registering the same callback again only changes its
	 * period and keeps its last-call time.
	 */
	public synchronized void schedule(int period, MeasurementsCallback callback) {
		boolean found = false;
		for (MeasurementsClient client : clients) {
			if (client.callback == callback) {
				client.setPeriod(period);
				found = true;
				break;
			}
		}
		if (!found) {
			clients.add(new MeasurementsClient(period, callback));
		}
		reschedule();
	}

	private synchronized void reschedule() {
		logger.info("rescheduling...");
		// cancel(false) lets a run that is already in progress finish. purge then removes the
		// cancelled tasks from the queue.
		for (Future<?> f : futures) {
			f.cancel(false);
		}
		futures = new ArrayList<ScheduledFuture<?>>();
		exec.purge();
		// With no clients, min stays Integer.MAX_VALUE. The task then runs once at once, finds the
		// list empty, returns, and does not come due again for a very long time.
		int min = Integer.MAX_VALUE;
		for (MeasurementsClient client : clients) {
			min = Math.min(client.period, min);
		}
		// when the period of a client is not a multiple of the minimum
		// period, then we'll need to insert an extra task to deal with
		// this period, to achieve shifting the execution times of this
		// task against the tasks with the minimum period
		for (MeasurementsClient client : clients) {
			// Example: periods of 1000 and 2500 give a min of 1000, and 2500 % 1000 = 500, so an
			// extra task every 2500 ms is added. Periods of 1000 and 3000 need only the 1000 ms
			// task. Every task runs the whole run method, device query included.
			if (client.period % min != 0) {
				long initialDelay = 0;
				ScheduledFuture<?> f = exec.scheduleWithFixedDelay(this, 0, client.period, TimeUnit.MILLISECONDS);
				futures.add(f);
			}
		}
		long initialDelay = 0;
		// With a fixed delay, each wait counts from the end of the previous run, so slow device
		// replies stretch the real interval.
		ScheduledFuture<?> f = exec.scheduleWithFixedDelay(this, 0, min, TimeUnit.MILLISECONDS);
		futures.add(f);
		logger.info("done rescheduling...");
	}

	public synchronized void cancel(MeasurementsCallback callback) {
		MeasurementsClient cancelledClient = null;
		for (MeasurementsClient client : clients) {
			if (client.callback == callback) {
				cancelledClient = client;
				break;
			}
		}
		if (null != cancelledClient) {
			boolean deleted = clients.remove(cancelledClient);
			logger.debug("Client with callback {} was deleted: {}.", callback, deleted);
		} else {
			logger.debug("Client with callback {} was not found.", callback);
		}
		// Rebuilds the tasks even when the callback was not registered.
		reschedule();
	}

	/**
	 * Unlike terminate, this keeps the executor alive, so schedule can be called again later.
	 */
	public synchronized void stop() {
		clients.clear();
		reschedule();
	}

	public synchronized void terminate() {
		clients.clear();
		exec.purge();
		exec.shutdown();
	}

	@Override
	public void run() {
		try {
			if (clients.isEmpty()) {
				logger.debug("List of metric clients is empty, skipped sending measurements messages.");
				return;
			} else {
				Measurement measurement;
				if (connectionManager.isConnected()) {
					logger.debug("Metric clients present "+connectionManager.isConnected()+" ({})," +
							" Sending measurements messages.", clients.size() );
					measurement = measurements.getMeasurement();
				} else {
					logger.debug("Metric clients present" + connectionManager.isConnected()
							+ " ({}), PowerRouter disconnected", clients.size());
					measurement = measurements.getEmpty();
				}

				long now = System.currentTimeMillis();

				// Callbacks run while the object lock is held, so schedule, cancel and stop wait
				// until every due callback has returned.
				synchronized (this) {
					for (MeasurementsClient client : clients) {
						// Example: a client registered at t=0 with a period of 1000 is skipped by
						// a run at t=0 and called by the first run with now >= 1000. lastCall
						// becomes the actual call time, so any lateness is never made up.
						if (now >= client.getNextRuntime()) {
							client.lastCall = now;
							try {
								client.callback.measurementTaken(measurement);
							} catch (Exception e) {
								// A failing callback is logged, and the remaining clients are
								// still served.
								logger.error("measurement client callback failed", e);
							}
						}
					}
				}
			}
		} catch (Throwable t) {
			// Catching Throwable keeps the periodic task alive, because an exception that escaped
			// would stop its later runs.
			logger.error("unexpected error during measurement retrieval", t);
		}

	}

	private class MeasurementsClient {
		int period;
		final MeasurementsCallback callback;
		long lastCall;

		public MeasurementsClient(int period, MeasurementsCallback callback) {
			this.period = period;
			this.callback = callback;
			// Starting lastCall at creation time delays the first callback by one full period.
			lastCall = System.currentTimeMillis();
		}

		public void setPeriod(int period) {
			this.period = period;
		}

		public long getNextRuntime() {
			return lastCall + period;
		}

		@Override
		public boolean equals(Object other) {
			// A client equals only itself or its own callback reference, and hashCode follows the
			// callback to stay consistent with that.
			if (other instanceof MeasurementsScheduler.MeasurementsClient) {
				return (other == this);
			} else if (other instanceof MeasurementsCallback) {
				return (other == callback);
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			return callback.hashCode();
		}
	}

}
