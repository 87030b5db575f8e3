/*
 * Runs the PDF report job end to end against a simulated router. setUp starts an embedded Jetty on
 * a free port that carries only the report servlet. It then connects a service to a simulator
 * built from config.properties and waits until the service reports CONNECTED. Each test edits the
 * fetched settings, asks the service for a report, downloads it over HTTP and searches the text
 * inflated from its content streams. The service learns the Jetty port through a proxied request
 * in its per-thread request field, so postReportsTo must run before any report is generated.
 */
package com.galneto.powerrouter.tool.installer.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galneto.powerrouter.communication.utils.PowerRouterProtocol;
import com.galneto.powerrouter.core.device.IPowerRouter;
import com.galneto.powerrouter.core.device.PowerRouter;
import com.galneto.powerrouter.firmware_manager.configuration.ConfigurationService;
import com.galneto.powerrouter.firmware_manager.update.ISystemUpdateService;
import com.galneto.powerrouter.firmware_manager.update.SystemUpdateService;
import com.galneto.powerrouter.tool.installer.shared.ConnectionStatus;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.AdditionalInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.GeneratorInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.SolarInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.GeneratingReportStateType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.PropertyResourceBundle;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The PDF report job on the simulator: InstallerServiceImpl renders the report and posts it to the
 * report servlet, which hands it out again. Runs in target/layout/app (template and icons).
 */
public class ReportTest {

    private static final String REPORT_PATH = "/Installer/download/report";
    /**
     * The path is relative, so it resolves only when the working directory is the app layout named
     * in the class comment.
     */
    private static final String CONFIG = "../config/settings/config.properties";

    private Server jetty;
    private ReportingService service;
    private PowerRouterSystemInformationDto state;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the operating system pick a free port, and port() reads back the one
        // actually bound after start.
        jetty = new Server(new InetSocketAddress("localhost", 0));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(ReportServlet.class, REPORT_PATH);
        jetty.setHandler(context);
        jetty.start();
        // Jetty must already be running here, because connect reads its bound port for
        // postReportsTo.
        connect(new FileInputStream(CONFIG));
    }

    /** Starts the service on a simulator set up by the given config.properties. */
    private void connect(InputStream properties) throws Exception {
        PropertyResourceBundle config = new PropertyResourceBundle(properties);
        ConfigurationService configurationService = new ConfigurationService();
        service = new ReportingService(
                new PowerRouter(new PowerRouterProtocol(FirmwareUpdateTest.simulator(config)), configurationService),
                new SystemUpdateService(configurationService));
        service.postReportsTo(port());
        // Polls up to 300 times at 100 ms, about 30 seconds in all. It keeps the last state so the
        // assertion below can check it, and that same state is passed to every report.
        for (int i = 0; i < 300 && (state = service.getPowerRouterState()).getStateType() != ConnectionStatus.CONNECTED; i++) {
            Thread.sleep(100);
        }
        assertEquals(ConnectionStatus.CONNECTED, state.getStateType());
    }

    @After
    public void tearDown() throws Exception {
        // The third test destroys the setUp service and connects a new one, so this call destroys
        // whichever service is current.
        service.destroy();
        jetty.stop();
    }

    @Test
    public void reportIsServedWithTheEnteredNames() throws Exception {
        SettingsDto settings = service.getConfiguration();

        assertEquals(GeneratingReportStateType.SUCCESS,
                service.generatePDFReport(settings, state, additionalInfo("Jan Klant", "Piet Installateur"), "en"));

        byte[] pdf = download();
        // A PDF file starts with the five bytes %PDF-. ISO-8859-1 maps each byte to exactly one
        // char, so the comparison is byte for byte.
        assertEquals("%PDF-", new String(pdf, 0, 5, StandardCharsets.ISO_8859_1));
        String text = pdfText(pdf);
        assertTrue(text.contains("Jan Klant"));
        assertTrue(text.contains("Piet Installateur"));
        assertTrue(text.contains("Configuration"));
        // With the configured default country the self-test section is absent, while the Italy
        // test below expects it to appear.
        assertFalse(text.contains("CEI-021 self-test results"));
    }

    @Test
    public void italyReportHoldsTheSelfTest() throws Exception {
        SettingsDto settings = service.getConfiguration();
        settings.<CountryGroupDto>getGroup(GroupType.COUNTRY).getCountryCode().setValue(Country.ITALY);

        assertEquals(GeneratingReportStateType.SUCCESS,
                service.generatePDFReport(settings, state, additionalInfo("Mario Rossi", "Luigi"), "en"));

        assertTrue(pdfText(download()).contains("CEI-021 self-test results"));
    }

    @Test
    public void italyCeiReportShowsEachFrequencyBlockWithItsOwnDelay() throws Exception {
        // Reconnects with an extra platform_ver line appended after the file contents. The leading
        // newline keeps it from joining the file's last line.
        service.destroy();
        // a platform of configuration version 5 has the extended active power regulation
        connect(new SequenceInputStream(new FileInputStream(CONFIG),
                new ByteArrayInputStream("\nplatform_ver=6.7.3334\n".getBytes(StandardCharsets.ISO_8859_1))));
        SettingsDto settings = service.getConfiguration();
        settings.<CountryGroupDto>getGroup(GroupType.COUNTRY).getCountryCode().setValue(Country.ITALY_CEI);
        ActivePowerRegulationPriscillaExtGroupDto apr = settings.getGroup(GroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
        apr.getPowerSupplyOnUnderFrequency().setValue(true);
        apr.getUnderFrequencyActivationDelay().setValue(0.111);
        apr.getPowerAbsorptionOnOverFrequency().setValue(true);
        apr.getOverFrequencyActivationDelay().setValue(0.222);

        assertEquals(GeneratingReportStateType.SUCCESS,
                service.generatePDFReport(settings, state, additionalInfo("Mario Rossi", "Luigi"), "en"));

        String text = pdfText(download());
        // the under-frequency block comes first in the report
        assertTrue(text.indexOf("0.111") >= 0 && text.indexOf("0.111") < text.indexOf("0.222"));
    }

    @Test
    public void reportThatCannotBeHandedOnFails() throws Exception {
        // With Jetty stopped the rendered report cannot be posted, and the test expects ERROR
        // rather than SUCCESS.
        jetty.stop();

        assertEquals(GeneratingReportStateType.ERROR,
                service.generatePDFReport(service.getConfiguration(), state, additionalInfo("Jan Klant", "Piet"), "en"));
    }

    /**
     * Fills the names, location and company, and gives both solar strings and the generator empty
     * objects rather than null.
     */
    private static AdditionalInfoDto additionalInfo(String client, String installer) {
        AdditionalInfoDto info = new AdditionalInfoDto();
        info.setClientName(client);
        info.setClientLocation("Eindhoven");
        info.setInstaller(installer);
        info.setInstallationCompany("Installers & Co");
        info.setString1(new SolarInfoDto());
        info.setString2(new SolarInfoDto());
        info.setGenerator(new GeneratorInfoDto());
        return info;
    }

    private int port() {
        // The first connector is the one built from the InetSocketAddress in setUp, and
        // getLocalPort gives its bound port.
        return ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
    }

    private byte[] download() throws Exception {
        try (InputStream in = new URL("http://localhost:" + port() + REPORT_PATH).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream and never 0 for a non-empty buffer, so the loop
            // ends only when the response is fully read.
            for (int n; (n = in.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The text of a PDF whose content streams are deflated, as FOP writes them. */
    private static String pdfText(byte[] pdf) {
        String raw = new String(pdf, StandardCharsets.ISO_8859_1);
        StringBuilder text = new StringBuilder();
        // Finds each dictionary end followed by the stream keyword. Searching again from start + 1
        // skips past the current match.
        for (int start = raw.indexOf(">>\nstream\n"); start >= 0; start = raw.indexOf(">>\nstream\n", start + 1)) {
            Inflater inflater = new Inflater();
            // 10 is the length of the marker, so inflation starts at the first data byte. The
            // inflater finishes at the end of the deflate data and ignores endstream and
            // everything after it.
            inflater.setInput(pdf, start + 10, pdf.length - start - 10);
            byte[] buffer = new byte[8192];
            try {
                // A stream that is not zlib data throws and is skipped. One that needs a preset
                // dictionary or more input returns 0, which also ends the loop.
                for (int n; !inflater.finished() && (n = inflater.inflate(buffer)) > 0;) {
                    // Decoded bytes are kept as-is, so a word is found only where the page content
                    // writes it as plain characters.
                    text.append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
                }
            } catch (DataFormatException e) {
                // not a deflated stream
            }
        }
        return text.toString();
    }

    /** The RPC servlet reads the address it posts the report to from its current request. */
    private static class ReportingService extends InstallerServiceImpl {

        ReportingService(IPowerRouter powerRouter, ISystemUpdateService systemUpdateService) {
            super(powerRouter, systemUpdateService);
        }

        void postReportsTo(final int port) {
            // Replaces the inherited field with a fresh ThreadLocal that is set on the test
            // thread. The service therefore sees the proxy only when it is called from that same
            // thread.
            perThreadRequest = new ThreadLocal<HttpServletRequest>();
            // The proxy answers getLocalPort with the Jetty port and getLocalAddr with localhost,
            // and returns null for every other request method.
            perThreadRequest.set((HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] { HttpServletRequest.class },
                    (proxy, method, args) -> "getLocalPort".equals(method.getName()) ? (Object) port
                            : "getLocalAddr".equals(method.getName()) ? "localhost" : null));
        }
    }
}
