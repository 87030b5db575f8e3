/*
 * Resets the device and blocks the caller until it is connected again or a wait times out.
 * resetDevice sends SYSTEM_RESET, pauses the heartbeat and ends communication. It then waits on
 * conditions of one shared lock, which tasks on the single scheduler thread signal: first
 * ConnectStarter after START_CONNECT_DELAY seconds, then ConnectStatePoller, which checks
 * powerRouter.isConnected every CONNECT_STATE_POLL_PERIOD milliseconds. resetDevice(long) first
 * waits for ResetDelayHandler to end a pause of the given milliseconds, then runs resetDevice.
 * Every flag below is read and written only while lock is held.
 */
package com.galneto.powerrouter.core.device;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.SYSTEM_RESET;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceResetHandler implements IDeviceResetHandler {

	public static final boolean SYNCHRONOUS = true;
	/**
	 * ConnectStarter runs this many seconds after the reset; resetDevice waits up to this plus
	 * START_CONNECT_DELAY_HEADROOM, 5 + 1 = 6 seconds, for its signal.
	 */
	public static final long START_CONNECT_DELAY = 5; //seconds
	public static final long START_CONNECT_DELAY_HEADROOM = 1; //second
	public static final long CONNECT_STATE_POLL_PERIOD = 300; //300 millis
	/**
	 * Limit in seconds of one wait for the poller's signal; a wait that elapses without the signal
	 * sets connectTimeout and ends the reset as failed.
	 */
	public static final long CONNECT_TIMEOUT = 4; //seconds
	public static final long HEADROOM = 2000; //milliseconds
	
	private final PowerRouter powerRouter;
	
	private final Lock lock;
	private final Condition connectStartedCondition;
	private final Condition connectFinishedCondition;
	/**
	 * These flags end the wait loops through waitConnectStart and waitConnectionEstablished, and
	 * connectedState alone decides the result.
	 */
	private boolean connectStarted = false;
	private boolean connectStartTimeout = false;
	private boolean connectTimeout = false;
	private boolean connectedState = false;

	/**
	 * Starts true and is cleared by handleResetDelay, either when ResetDelayHandler runs or when
	 * the wait in resetDevice(long) is interrupted.
	 */
	private boolean resetDelayInProgress = true;
	private final Condition resetDelayCondition;
	
	private ScheduledExecutorService resetExecutor;
	
	private final Logger logger = LoggerFactory.getLogger(DeviceResetHandler.class);
	
	/**
	 * @param powerRouter
	 */
	public DeviceResetHandler(PowerRouter powerRouter) {
		this.powerRouter = powerRouter;
		
		lock = new ReentrantLock();
		connectFinishedCondition = lock.newCondition();
		connectStartedCondition = lock.newCondition();
		resetDelayCondition = lock.newCondition();
		
		resetExecutor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				return new Thread(r, "resetHandler");
			}
		});
	}
	
	@Override
	public boolean resetDevice() throws CommunicatorException {
		// The reset is sent and answered while communication is still up, so the heartbeat pause
		// and termination have to come after it.
		powerRouter.sendMessageAndWaitResponse(new SYSTEM_RESET.Change(powerRouter.getVersion()));
		
		powerRouter.pauseHeartBeat();
		powerRouter.terminateCommunication();
		// The lock is taken before ConnectStarter is scheduled, and the task needs the lock to
		// signal, so its signal cannot come before the await below has released the lock.
		lock.lock();
		boolean success;
		try {
			resetExecutor.schedule(new ConnectStarter(), START_CONNECT_DELAY, TimeUnit.SECONDS);
			
			// The loop re-checks the flags after each wakeup and ends when connectStarted is set
			// or the 6-second await elapses; after an interrupt it waits again.
			while(waitConnectStart()) {
				try {
					logger.debug("Reset command sent, connection delay started...");
					final long waitTime = START_CONNECT_DELAY + START_CONNECT_DELAY_HEADROOM;
					connectStartTimeout = !connectStartedCondition.await(waitTime, TimeUnit.SECONDS);
					logger.debug("Connection delay ({} seconds) finished.", START_CONNECT_DELAY);
				} catch (InterruptedException e) {
					// TODO: This is a bad case scenario. However there is no solution for this (yet)
					logger.error("Starting connect procedure was interrupted.", e);
				}
			}
			
			// Polling starts even when the start phase ended by timeout; the first check runs 300
			// ms later.
			resetExecutor.schedule(new ConnectStatePoller(), CONNECT_STATE_POLL_PERIOD, TimeUnit.MILLISECONDS);
			
			while(waitConnectionEstablished()) {
				try {
					connectTimeout = !connectFinishedCondition.await(CONNECT_TIMEOUT, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
					// TODO: This is a bad case scenario. However there is no solution for this (yet)
					logger.error("Connect procedure was interrupted.", e);
				}
			}
			
			// A timeout in either phase leaves connectedState false, so the result is false.
			if (connectedState) {
				success = true;
			} else {
				success = false;
			}
		} finally {
			lock.unlock();
		}
		
		// Stops the thread and drops any ConnectStatePoller still pending after a timeout.
		resetExecutor.shutdownNow();
		
		logger.info("Device reset finished successfully: \"{}\"", String.valueOf(success).toUpperCase());
		return success;
	}

	@Override
	public boolean resetDevice(long delay) throws CommunicatorException {
		// TODO: Do we really need this logic here? Maybe we can do this outside of the core?
		
		lock.lock();
		try {
			resetExecutor.schedule(new ResetDelayHandler(), delay, TimeUnit.MILLISECONDS);
			
			// An interrupt also clears resetDelayInProgress through handleResetDelay, so the pause
			// ends early and the reset still runs; with delay 2000 the reset begins about 2
			// seconds later.
			while(resetDelayInProgress) {
				try {
					logger.debug("Pausing reset for {} milliseconds.", delay);
					resetDelayCondition.await();
				} catch (InterruptedException e) {
					// TODO: This is a bad case scenario. However there is no solution for this (yet)
					handleResetDelay();
					logger.error("Reset delay interrupted.");
				}
			}
		} finally {
			lock.unlock();
		}
		
		logger.debug("Reset delay over.");
		
		return resetDevice();
	}
	
	protected boolean waitConnectionEstablished() {
		return (!connectedState && !connectTimeout);
	}
	
	protected boolean waitConnectStart() {
		return (!connectStarted && !connectStartTimeout);
	}
	
	private class ConnectStarter implements Runnable {
		@Override
		public void run() {
			lock.lock();
			try {
				connectStarted = true;
				connectStartedCondition.signal();
				logger.debug("Connect to device started after reset.");
			} catch(Throwable t) {
				// TODO: This is a bad case scenario. However there is no solution for this (yet)
				logger.error("Unexpected error occurred while starting connect procedure after device reset.", t);
			} finally {
				lock.unlock();
			}
		}
	}
	
	private class ConnectStatePoller implements Runnable {
		@Override
		public void run() {
			lock.lock();
			try {
				// When the device is not yet connected, the poller reschedules itself 300 ms out,
				// so the chain ends only on connect or shutdown.
				if(powerRouter.isConnected()) {
					connectedState = true;
					connectFinishedCondition.signal();
					logger.debug("Connect to device finished after reset.");
				} else {
					//schedule new check
					resetExecutor.schedule(new ConnectStatePoller(), CONNECT_STATE_POLL_PERIOD, TimeUnit.MILLISECONDS);
					logger.debug("Scheduled new check for connect state.");
				}
			} catch (Throwable t) {
				// TODO: This is a bad case scenario. However there is no solution for this (yet)
				logger.error("Unexpected error occurred during connect procedure after device reset.", t);
			} finally {
				lock.unlock();
			}
		}
	}
	
	private class ResetDelayHandler implements Runnable {
		@Override
		public void run() {
			lock.lock();
			try {
				handleResetDelay();
			} catch (Throwable t) {
				logger.error("Unexpected error occurred while pausing before device reset.", t);
			} finally {
				lock.unlock();
			}
		}
	}
	
	/**
	 * The caller must hold lock, as Condition.signal requires; both callers do.
	 */
	private void handleResetDelay() {
		resetDelayInProgress = false;
		resetDelayCondition.signal();
	}

}
