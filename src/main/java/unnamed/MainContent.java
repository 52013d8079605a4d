/*
 * Builds the activity's UI, with one class reused for several composable pieces chosen by kind.
 * The kind-1 root keeps the screen, theme, language, VPN, network, update and clock values in
 * remembered mutable states, and hands four global StateFlows with their states to launched
 * effects. It then picks the main, settings/expert or app-picker screen from the screen state.
 * Kinds 2, 3 and 4 are small labels and buttons that root passes on as composable lambdas. Each
 * path must balance its node, group and provider calls.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.ixrovo.vpn.IxrovoVpnService;
import com.ixrovo.vpn.MainActivity;
import com.ixrovo.vpn.R;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The app's root screen. Kind 1 is the activity content: the connect toggle with the VPN state,
 * the network card and the settings entries, or the settings, expert and app-picker screens, and
 * the update dialog, all in the colours of the chosen theme. The small kinds are its parts: 2 the
 * settings button label, 3 a text (the update dialog title), 4 a text button.
 */
public final class MainContent implements SuspendFunction, ComposableFunction {
    /**
     * payload and extra mean different things per kind: the settings for kind 1, the text for kind
     * 3, and the click action plus label lambda for kind 4.
     */
    public final Object payload;
    public final Object extra;
    public final MainActivity activity;
    public final byte kind;

    public MainContent(Prefs prefs, MainActivity activity, byte kind) {
        this.payload = prefs;
        this.extra = null;
        this.activity = activity;
        this.kind = kind;
    }

    public MainContent(Object payload, Object extra, byte kind) {
        this.payload = payload;
        this.extra = extra;
        this.activity = null;
        this.kind = kind;
    }

    /** Kind 2: the label inside the settings button. */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // This three-argument form tests bits 0x11 of changed against 0x10, where the two-argument
        // form below compares the low two bits with 2.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            Texts.text(StringResources.stringResource(R.string.settings, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Any kind other than 3 or 4 falls to root, so kind 1 composes the whole screen.
        if (this.kind == 3) {
            Texts.text((String) this.payload, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 262142);
        } else if (this.kind == 4) {
            MaterialWidgets.textButton((ValueProvider) this.payload, null, false, null, null, null,
                    (ComposableBlock) this.extra, composer, 805306368, 510);
        } else {
            root(composer);
        }
        return Unit.INSTANCE;
    }

    private void root(UiComposer composer) {
        MainActivity activity = this.activity;
        AppSettings settings = (AppSettings) this.payload;
        SharedPreferences prefs = settings.prefs;
        // Each remembered call takes the next slot, so these calls must run in the same order on
        // every composition. Reordering them would hand a state to the wrong value.
        MutableValue screenState = remembered(composer, "main");
        // The preference values only seed the states on first composition. Later changes arrive
        // through MainAction kinds 1 and 2, which write both the preference and the state.
        MutableValue themeState = remembered(composer, prefs.getString("theme", "system"));
        MutableValue languageState = remembered(composer, prefs.getString("language", "ru"));
        StateFlow vpnFlow = IxrovoVpnService.Companion.getVpnState();
        StateFlow sinceFlow = IxrovoVpnService.Companion.getConnectedSinceMillis();
        StateFlow networkFlow = NetworkProbe.vpnStatus;
        StateFlow updateFlow = UpdateManager.INSTANCE.getAvailableUpdate();
        // Seeding with each flow's current value lets the first frame show real values before any
        // effect has run.
        MutableValue vpnState = remembered(composer, vpnFlow.getValue());
        MutableValue sinceState = remembered(composer, sinceFlow.getValue());
        MutableValue networkState = remembered(composer, networkFlow.getValue());
        MutableValue updateState = remembered(composer, updateFlow.getValue());
        MutableValue sessionState = remembered(composer, null);
        MutableValue clockState = remembered(composer, 0L);
        // The coroutine scope is remembered as well, so callbacks built on later compositions
        // receive the same scope.
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == Remembered.EMPTY) {
            scopeSlot = CoroutineBuilders.rememberCoroutineScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        TaskScope scope = (TaskScope) scopeSlot;
        // Each effect gets a flow and its matching state, and is keyed on that flow.
        CoroutineBuilders.launchedEffect(new MainEffect(vpnFlow, vpnState, (byte) 0), composer, vpnFlow);
        CoroutineBuilders.launchedEffect(new MainEffect(sinceFlow, sinceState, (byte) 0), composer, sinceFlow);
        CoroutineBuilders.launchedEffect(new MainEffect(networkFlow, networkState, (byte) 0), composer, networkFlow);
        CoroutineBuilders.launchedEffect(new MainEffect(updateFlow, updateState, (byte) 0), composer, updateFlow);
        // The automatic update check, held to one in six hours by the checker.
        CoroutineBuilders.launchedEffect(new MainEffect(prefs, null, (byte) 3), composer, updateFlow);
        Object vpn = vpnState.getValue();
        // NoData counts as an up tunnel, just like Connected, both for the kind-1 effect and for
        // the network card.
        boolean tunnelUp = vpn instanceof VpnState.Connected || vpn instanceof VpnState.NoData;
        // Keyed on tunnelUp, so this effect is restarted whenever the tunnel goes up or down.
        CoroutineBuilders.launchedEffect(new MainEffect(activity, tunnelUp, (byte) 1), composer, tunnelUp);
        // ImportContract 1 starts the consent intent and reports true for RESULT_OK; that Boolean
        // goes to MainAction 4, which starts the service.
        Launcher permissionLauncher = MaterialWidgets.rememberLauncher(new ImportContract((byte) 1),
                new MainAction(activity, null, null, (byte) 4), composer);

        // This flag only matters for the system theme. forTheme picks DARK for "dark" and LIGHT
        // for "light", and follows the flag otherwise: "system" with night mode yes gives DARK.
        boolean systemDark = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        ColorPalette palette = ColorPalette.forTheme((String) themeState.getValue(), systemDark);
        // Read here so that a language change recomposes the screen with the new strings.
        languageState.getValue();
        // These providers are closed by endProviders at the very end of root, so every branch in
        // between must leave its nodes and groups balanced.
        composer.startProviders(ColorSchemes.LOCAL, palette);
        ModifierRoot root = ModifierRoot.INSTANCE;
        ScreenNodes.column(composer, Modifiers.background(Alignments.FILL_SIZE, palette.background,
                Shapes.RECTANGLE));
        String screen = (String) screenState.getValue();
        // Navigation is only a state write. Each MainAction 0 sets the screen state to its target
        // string, and the next composition takes the matching branch.
        ValueProvider toMain = new MainAction(screenState, "main", null, (byte) 0);
        ValueProvider toSettings = new MainAction(screenState, "settings", null, (byte) 0);
        ValueProvider toExpert = new MainAction(screenState, "expert", null, (byte) 0);
        if ("settings".equals(screen) || "expert".equals(screen)) {
            boolean expert = "expert".equals(screen);
            // Separate group keys for the settings and expert screens keep their composition
            // groups apart.
            composer.startReplaceGroup(expert ? -1194283020 : -1194283019);
            // The last callback is the back action: from expert to settings, and from settings to
            // main.
            CoroutineBuilders.settingsScreen(settings, expert, new MainAction(screenState, "apps", null, (byte) 0),
                    toExpert, new MainAction(prefs, activity, languageState, (byte) 2),
                    new MainAction(prefs, themeState, null, (byte) 1), expert ? toSettings : toMain, composer, 0);
            composer.endReplaceGroup();
        } else if ("apps".equals(screen)) {
            composer.startReplaceGroup(-1194283018);
            CoroutineBuilders.appSelector(settings, toSettings, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1194283017);
            ScreenNodes.column(composer, ModifierUtils.padding(root, 16.0F));
            String stateText;
            int action;
            // action picks both the button's label, LabelledButtonContent of the same number, and
            // its callback. Error (4) maps to MainAction 7, which resets the state to Idle;
            // Connecting (3) and the up states (2) map to 8, which disconnects. Idle gets 0 and no
            // button.
            if (vpn instanceof VpnState.Connecting) {
                stateText = StringResources.stringResource(R.string.notif_connecting, composer);
                action = 3;
            } else if (vpn instanceof VpnState.Connected) {
                stateText = StringResources.stringResource(R.string.notif_connected, composer);
                long since = (Long) sinceState.getValue();
                if (since > 0) {
                    // For example, a connection since 14:05 shows the connected text, a middle dot
                    // and 14:05, in the device's time zone.
                    stateText = stateText + " \u00b7 " + ColorPalette.formatTime(since);
                }
                action = 2;
            } else if (vpn instanceof VpnState.NoData) {
                stateText = StringResources.stringResource(R.string.state_no_data_hint, composer);
                action = 2;
            } else if (vpn instanceof VpnState.Error) {
                // The resource is fetched with "%s" as its argument, so the placeholder survives,
                // and String.format then puts the error message in its place.
                stateText = String.format(StringResources.stringResourceWithArgs(R.string.error, new Object[]{"%s"},
                        composer), ((VpnState.Error) vpn).getMessage());
                action = 4;
            } else {
                stateText = null;
                action = 0;
            }
            // Idle has no state text, so the toggle's description falls back to the app name.
            String description = stateText != null ? stateText : StringResources.stringResource(R.string.app_name, composer);
            UiModifier toggleModifier = ComposeSupport.clickable(SizeModifiers.size(root, 160.0F), false, null,
                    new MainAction(activity, permissionLauncher, null, (byte) 3), 15);
            ScreenNodes.start(composer, LayoutBoxes.boxPolicy(SharedInstances.topStart, false), toggleModifier);
            // Provider 0 draws the toggle. Its flag is true in every state but Idle and Error,
            // which are exactly the states where a tap stops the service.
            new Provider(description, (byte) 0).invoke(!(vpn instanceof VpnState.Idle || vpn instanceof VpnState.Error),
                    composer, 0);
            composer.endNode();
            if (stateText != null) {
                // Both branches open a replace group with their own key, so the single
                // endReplaceGroup after them always has a partner.
                composer.startReplaceGroup(1577392801);
                Texts.text(stateText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).titleMedium, composer, 0, 0, 131070);
                MaterialWidgets.button(new MainAction(activity, null, null, action == 4 ? (byte) 7 : (byte) 8), null,
                        false, null, null, null, null,
                        ComposeSupport.rememberLambda(1577392802 + action, new LabelledButtonContent((byte) action),
                                composer), composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(1577392810);
            }
            composer.endReplaceGroup();
            LayoutHelpers.spacer(composer, SizeModifiers.height(root, 16.0F));
            ScreenNodes.start(composer, LayoutBoxes.boxPolicy(SharedInstances.topStart, false),
                    Modifiers.background(SizeModifiers.fillMaxWidth(root), palette.surfaceContainerHigh,
                            Shapes.RECTANGLE));
            // The advanced flag is read from preferences on each composition of this screen.
            new NetworkStatusContent((NetworkState) networkState.getValue(), tunnelUp, prefs.getBoolean("advanced", false),
                    sessionState, clockState, clockState)
                    .invoke(BoxScope.INSTANCE, composer, 0);
            composer.endNode();
            LayoutHelpers.spacer(composer, SizeModifiers.height(root, 16.0F));
            ScreenNodes.row(composer, root);
            MaterialWidgets.button(toSettings, null, false, null, null, null, null,
                    ComposeSupport.rememberLambda(1577392820, new MainContent(null, null, (byte) 2), composer), composer,
                    805306368, 510);
            LayoutHelpers.spacer(composer, SizeModifiers.width(8.0F));
            MaterialWidgets.textButton(toExpert, null, false, null, null, null,
                    ComposeSupport.rememberLambda(1577392821, new LabelledButtonContent((byte) 11), composer), composer,
                    805306368, 510);
            // These two calls close the button row, then the padded column.
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        }
        // This closes the background column opened before the screen branch.
        composer.endNode();
        // The update dialog is drawn over whichever screen is shown. A null release means there is
        // no offer and no dialog.
        ReleaseInfo release = (ReleaseInfo) updateState.getValue();
        if (release != null) {
            composer.startReplaceGroup(1577392830);
            // The same kind-6 action is passed as the dialog's first argument and used for the
            // later button; either way it clears the offer, which removes the dialog.
            ValueProvider later = new MainAction(null, null, null, (byte) 6);
            String title = String.format(StringResources.stringResourceWithArgs(R.string.update_found,
                    new Object[]{"%s"}, composer), release.getVersion());
            // The confirm button carries MainAction 5 with the activity, release and scope, which
            // clears the offer and starts the download effect.
            Widgets.alertDialog(later,
                    ComposeSupport.rememberLambda(1577392831, new MainContent(new MainAction(activity, release, scope,
                            (byte) 5), ComposeSupport.rememberLambda(1577392832, new LabelledButtonContent((byte) 5),
                            composer), (byte) 4), composer),
                    null,
                    ComposeSupport.rememberLambda(1577392833, new MainContent(later,
                            ComposeSupport.rememberLambda(1577392834, new LabelledButtonContent((byte) 6), composer),
                            (byte) 4), composer),
                    ComposeSupport.rememberLambda(1577392835, new MainContent(title, null, (byte) 3), composer), null,
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.startReplaceGroup(1577392840);
        }
        composer.endReplaceGroup();
        composer.endProviders();
    }

    /**
     * Returns the state stored in the composer's current slot. On first composition it creates one
     * from initial and stores it; after that, initial is ignored.
     */
    private static MutableValue remembered(UiComposer composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (slot == Remembered.EMPTY) {
            slot = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(slot);
        }
        return (MutableValue) slot;
    }
}
