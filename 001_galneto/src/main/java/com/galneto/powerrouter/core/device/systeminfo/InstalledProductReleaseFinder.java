/*
 * Works out which product release is installed from the firmware of the connected modules. First
 * it keeps each available release that lists all present module firmwares; one match is used as
 * is, and with several it takes the last in the sorted set's order. With no match it falls back to
 * releases whose platform module version equals the connected platform version. From those it
 * derives a version that keeps only the parts they share and marks the rest -1. If that finds
 * nothing either, the result has null fields.
 */
package com.galneto.powerrouter.core.device.systeminfo;

import com.galneto.powerrouter.core.CoreUtil;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

public class InstalledProductReleaseFinder {

    /**
     * Marks a version part as unknown. The checks below treat any part greater than this value as
     * known.
     */
    private static final int UNKNOWN_NUMBER = -1;

    public InstalledProductRelease findInstalledProductRelease(List<ModuleInfo> connectedModulesInfo,
                                                               SortedSet<ProductRelease> availableProductReleases) {
        // Both candidate lists keep the sorted set's iteration order, and the first/last choices
        // below depend on that order.
        List<ProductRelease> matching = findMatchingProductReleases(connectedModulesInfo, availableProductReleases);
        MatchingType matchingType = determineMatchingType(matching);
        if (matchingType == MatchingType.NONE) {
            VersionNumber platformVersion = ModuleInfo.getPlatformVersion(connectedModulesInfo);
            List<ProductRelease> nearestMatching = findNearestMatchingProductRelease(platformVersion,
                    availableProductReleases);
            return getNearestInstalledProductRelease(nearestMatching);

        } else {
            return getInstalledProductRelease(matching);
        }
    }

    private List<ProductRelease> findMatchingProductReleases(List<ModuleInfo> modulesInfo,
                                                             SortedSet<ProductRelease> availableProductReleases) {
        List<ProductRelease> result = new ArrayList<>();
        List<ModuleFirmware> presentModuleFirmwareVersions = ModuleInfo.getModuleFirmwareVersions(modulesInfo);
        // A release matches when a copy of the present firmware list, after retainAll against the
        // release's module versions (by equals), loses nothing. Example: present [A1, B2] against
        // release modules [A1, B2, C3] keeps both, so it matches; against [A1, B3] only A1 is
        // kept, so it does not. With no present modules, both sizes are 0, so every release
        // matches.
        for (ProductRelease availableProductRelease : availableProductReleases) {
            List<ModuleFirmware> match = new ArrayList<>(presentModuleFirmwareVersions);
            match.retainAll(availableProductRelease.getModuleVersions());
            if (match.size() == presentModuleFirmwareVersions.size()) {
                result.add(availableProductRelease);
            }
        }
        return result;
    }

    private MatchingType determineMatchingType(List<ProductRelease> matchingProductReleases) {
        if (matchingProductReleases.size() == 1) {
            return MatchingType.SINGLE;
        } else if (matchingProductReleases.size() > 1) {
            return MatchingType.MULTIPLE;
        }
        return MatchingType.NONE;
    }

    private InstalledProductRelease getInstalledProductRelease(List<ProductRelease> matchingProductReleases) {
        ProductRelease productRelease;
        // Only called with a non-empty list, so findInstalledProductRelease never reaches the
        // default branch.
        switch (determineMatchingType(matchingProductReleases)) {
        case SINGLE:
            productRelease = CoreUtil.getFirstElement(matchingProductReleases);
            return new InstalledProductRelease(productRelease, productRelease.getVersion());
        case MULTIPLE:
            productRelease = CoreUtil.getLastElement(matchingProductReleases);
            return new InstalledProductRelease(productRelease, productRelease.getVersion());
        default:
            throw new IllegalStateException("unsupported matching type");
        }
    }

    private List<ProductRelease> findNearestMatchingProductRelease(VersionNumber platformVersion,
                                                                   SortedSet<ProductRelease> availableProductReleases) {
        List<ProductRelease> result = new ArrayList<>();
        // Requires exact equality with the platform version. A release for any other platform
        // version is not a candidate.
        for (ProductRelease productRelease : availableProductReleases) {
            if (productRelease.getPlatformModuleVersion()
                              .getVersion()
                              .equals(platformVersion)) {
                result.add(productRelease);
            }
        }
        return result;
    }

    private InstalledProductRelease getNearestInstalledProductRelease(List<ProductRelease> nearestMatchingProductReleases) {
        ProductRelease productRelease;
        VersionNumber productReleaseVersion;
        switch (determineMatchingType(nearestMatchingProductReleases)) {
        case SINGLE:
            productRelease = CoreUtil.getFirstElement(nearestMatchingProductReleases);
            // The version comes from the parts shared by all candidates, not from the chosen
            // release, and this holds even for a single candidate.
            productReleaseVersion = findNearestInstalledProductReleaseVersion(nearestMatchingProductReleases);
            return new InstalledProductRelease(productRelease, productReleaseVersion);

        case MULTIPLE:
            productRelease = CoreUtil.getLastElement(nearestMatchingProductReleases);
            productReleaseVersion = findNearestInstalledProductReleaseVersion(nearestMatchingProductReleases);
            return new InstalledProductRelease(productRelease, productReleaseVersion);
        default:
            return new InstalledProductRelease();
        }
    }

    private VersionNumber findNearestInstalledProductReleaseVersion(List<ProductRelease> nearestMatching) {
        VersionNumber firstVersion = CoreUtil.getFirstElement(nearestMatching)
                                             .getVersion();
        // Starts from the first candidate's major and minor with bugfix unknown, so even one
        // candidate yields major.minor.-1. Each further candidate can only clear parts: a
        // different major returns -1.-1.-1 at once, and a different minor gives major.-1.-1.
        // Example: 2.3.1 and 2.3.4 give 2.3.-1; 2.3.1 and 2.5.0 give 2.-1.-1; 2.3.1 and 3.0.0 give
        // -1.-1.-1.
        VersionNumber result = new VersionNumber(firstVersion.getMajor(), firstVersion.getMinor(),
                UNKNOWN_NUMBER);

        for (int i = 1; i < nearestMatching.size(); i++) {
            ProductRelease productRelease = nearestMatching.get(i);
            VersionNumber productReleaseVersion = productRelease.getVersion();
            if (productReleaseVersion.getMajor() != result.getMajor()) {
                return new VersionNumber(UNKNOWN_NUMBER, UNKNOWN_NUMBER, UNKNOWN_NUMBER);
            }
            if ((result.getMinor() > UNKNOWN_NUMBER) && (productReleaseVersion.getMinor() != result.getMinor())) {
                result = new VersionNumber(result.getMajor(), UNKNOWN_NUMBER, UNKNOWN_NUMBER);
            } else if ((result.getBugfix() > UNKNOWN_NUMBER) && (productReleaseVersion.getBugfix() != result.getBugfix())) {
                result = new VersionNumber(result.getMajor(), result.getMinor(), UNKNOWN_NUMBER);
            }
        }
        return result;
    }

    /**
     * NONE stands for an empty list, SINGLE for one element and MULTIPLE for more than one.
     */
    private enum MatchingType {
        NONE, SINGLE, MULTIPLE
    }

}
