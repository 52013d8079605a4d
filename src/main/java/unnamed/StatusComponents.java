/*
 * Compose UI for a menu-style status panel. renderRow draws a shadowed, rounded column that
 * scrolls vertically. renderRowDefault fills in a default modifier and color set before delegating
 * to renderRow. renderCard draws one clickable row with an optional tinted icon slot and a text
 * label. Each function follows the same composer protocol: open a restart group, fold
 * per-parameter change bits into a dirty mask, skip the body when nothing changed, emit layout
 * nodes, then register a restart block holding the arguments.
 */
package unnamed;

public abstract class StatusComponents {

   // Default colors
   public static final MenuItemColors defaultColors;

   static {
      long contentColor;
      // The first color is white and the next two are black. The last two are black at 38% alpha.
      defaultColors = new MenuItemColors(
         Color.white, contentColor = Color.black, contentColor,
         ColorOps.withAlpha(0.38F, contentColor),
         ColorOps.withAlpha(0.38F, contentColor)
      );
   }

   // Shadowed, scrollable container around the content
   public static void renderRow(
      MenuItemColors colors,
      UiModifier modifier,
      ScopedComposable content,
      UiComposer $composer, int $changed
   ) {

      // Each parameter owns a bit field in the changed mask: colors uses bits 1-2 (mask 6),
      // modifier bits 4-5 (0x30), content bits 7-8 (0x180). Bit 0 is passed to shouldExecute as the
      // force flag.
      int $dirty = $changed;
      // The fixed group key identifies this call site, so the composer can match and skip it on
      // recomposition.
      $composer.startRestartGroup(-527864079);

      if (($changed & 6) == 0) {

         // A value is compared only when the caller left its field at 0. A result of 4 marks it
         // changed and 2 marks it unchanged.
         $dirty |= $composer.changed(colors) ? 4 : 2;
      }

      if (($changed & 0x30) == 0) {

         $dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {

         $dirty |= $composer.changedInstance(content) ? 256 : 128;
      }

      // 0x93 picks bit 0 and the low bit of each field. A result of exactly 0x92 means every field
      // holds the unchanged pattern and bit 0 is clear, so only then is the second argument false.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 0x92)) {

         float verticalPadding = MenuDefaults.menuVerticalPadding;

         RoundedCornerShape cornerShape = new RoundedCornerShape(4.0f);
         // The shadow clips only for a positive elevation. The same elevation test also decides below
         // whether the shadow modifier is added at all.
         boolean clip = Dp.compare(3.0f, 0.0f) > 0;
         long shadowColor = ShadowDefaults.color;

         ShadowGraphicsLayerElement shadow = new ShadowGraphicsLayerElement(cornerShape, clip, shadowColor, shadowColor);
         // The shadow is dropped only when the elevation is not above zero and clipping is off.
         // With elevation 3.0 the shadow is added.
         boolean noShadow = Dp.compare(3.0f, 0.0f) <= 0 && !clip;

         UiModifier shadowed = noShadow ? modifier : modifier.then(shadow);

         // The background is applied before the padding and the scroll, so it covers the padded
         // area, and scrolling happens inside it.
         UiModifier bg = Modifiers.background(shadowed, colors.containerColor, Shapes.RECTANGLE);
         UiModifier padded = Modifiers.padding(IntrinsicModifiers.intrinsicSize(bg), 0.0f, verticalPadding, 1);
         UiModifier scrolled = MaterialWidgets.verticalScroll(padded, MaterialWidgets.rememberScrollState($composer));

         // Moves content's change bits from 7-8 up to 10-11.
         int $changed$iv = ($dirty << 3) & 0x1C00;

         ColumnPolicy columnMeasure = ColumnLayout.measurePolicy(StringKeys.COLUMN_START, $composer, 0);

         int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
         Modifier resolved = ModifierMaterializer.materialize($composer, scrolled);

         $composer.startReusableNode();

         // When inserting is true a new node is inserted through createNode(). Otherwise useNode()
         // reuses the existing node. The NodeUpdater.set updates after it must run in this order:
         // measure policy, locals, composite key hash, then the modifier.
         if ($composer.inserting) {

            $composer.createNode();
         } else {

            $composer.useNode();
         }

         NodeUpdater.set(StringKeys.SET_MEASURE_POLICY, $composer, columnMeasure);
         NodeUpdater.set(StringKeys.SET_LOCAL_MAP, $composer, currentCompositionLocalMap);
         NodeUpdater.set(StringKeys.SET_COMPOSITE_HASH, $composer, compositeKeyHash);

         NodeUpdater.updateHash($composer);

         NodeUpdater.set(StringKeys.SET_MODIFIER, $composer, resolved);

         // Shifting down by 6 puts content's bits at 4-5, its slot as compose's second argument,
         // and 6 marks the scope argument as static. For example, an unchanged content (128)
         // becomes 1024, then 16, and OR 6 gives 22.
         int boxScopeBits = ($changed$iv >> 6 & 0x70) | 6;
         content.compose(ColumnScopeInstance.INSTANCE, $composer, boxScopeBits);

         // Closes the reusable node opened by startReusableNode.
         $composer.end(true);
      } else {

         // Nothing changed, so the previous output of this group is kept without running the body.
         $composer.skipToGroupEnd();
      }

      RestartScope updateScope = $composer.endRestartGroup();
      if (updateScope != null) {

         // On recomposition the block calls this function again with the original arguments and
         // $changed.
         updateScope.block = new StatusRowRestart(colors, modifier, content, $changed, (byte) 3);
      }
   }

   public static void renderRowDefault(
      UiModifier modifier,
      MenuItemColors colors,
      ScopedComposable content,
      UiComposer $composer, int $changed, int $default
   ) {

      int $dirty = $changed;
      $composer.startRestartGroup(-625529233);

      // Bit 0 of $default means the modifier was omitted. A defaulted parameter is marked 6, whose
      // low bit makes the skip test treat it as unchanged.
      int defaultModifier = $default & 1;

      if (defaultModifier != 0) {

         $dirty |= 6;
      } else {

         $dirty |= $composer.changed(modifier) ? 4 : 2;
      }

      int defaultColor = $default & 2;

      if (defaultColor != 0) {

         $dirty |= 0x30;
      } else {

         $dirty |= $composer.changed(colors) ? 32 : 16;
      }

      // Unlike renderRow, content is compared without checking whether the caller already supplied
      // its bits.
      $dirty |= $composer.changedInstance(content) ? 256 : 128;

      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 0x92)) {

         // Defaults are substituted only inside the executing branch, after the change test.
         if (defaultModifier != 0) modifier = EmptyModifier.instance;
         if (defaultColor != 0) colors = defaultColors;

         // The caller's content is wrapped with colors in a lambda that is remembered under a
         // fixed key before it is passed on as renderRow's content.
         MenuContentLambda contentLambda = new MenuContentLambda(content, colors, (byte) 0);
         // The mask is reordered for renderRow's parameter order. Colors' bits 4-6 shift down to
         // 1-3, modifier's bits 1-3 shift up to 4-6, and content is marked 0x180 as static.
         renderRow(
            colors,
            modifier,
            ComposeSupport.rememberLambda(-250345048, contentLambda, $composer),
            $composer,
            (($dirty >> 3) & 0xE) | 0x180 | (($dirty << 3) & 0x70)
         );
      } else {

         $composer.skipToGroupEnd();
      }

      RestartScope updateScope = $composer.endRestartGroup();
      if (updateScope != null) {

         updateScope.block = new StatusRowDefaultRestart(modifier, colors, content, $changed, $default);
      }
   }

   public static void renderCard(
      String text,
      boolean enabled,
      MenuItemColors colors,
      UiModifier modifier,
      ColorSlot content,
      ValueProvider onClick,
      UiComposer $composer, int $changed
   ) {

      int $dirty = $changed;
      $composer.startRestartGroup(-2001167027);

      // The change fields sit three bits apart: text 1-2, enabled 4-5, colors 7-8, modifier 10-11,
      // content 13-14 and onClick 16-17. Each value is compared only when the caller left its
      // field at 0.
      if (($changed & 6) == 0) {

         $dirty |= $composer.changed(text) ? 4 : 2;
      }

      if (($changed & 0x30) == 0) {

         $dirty |= $composer.changedBoolean(enabled) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {

         $dirty |= $composer.changed(colors) ? 256 : 128;
      }

      if (($changed & 0xC00) == 0) {

         $dirty |= $composer.changed(modifier) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {

         $dirty |= $composer.changedInstance(content) ? 16384 : 8192;
      }

      if (($changed & 0x30000) == 0) {

         $dirty |= $composer.changedInstance(onClick) ? 131072 : 65536;
      }

      // 0x12493 is bit 0 plus the low bit of all six fields. A result of 0x12492 means all six are
      // unchanged and nothing forces the run.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12493) != 0x12492)) {

         Alignment alignment = MenuDefaults.itemAlignment;
         float horizontalPadding = MenuDefaults.itemHorizontalPadding;

         SpacedAligned arrangement = new SpacedAligned(horizontalPadding, new SpacedAlignmentLambda((byte) 0));

         // The cached click object is rebuilt only when enabled or onClick changed
         // (the high bit of their fields) or when nothing has been stored yet.
         boolean invalidate$iv = ($dirty & 0x70) == 32
            | ($dirty & 0x70000) == 131072;

         Object $result$iv = $composer.rememberedValue();

         if (invalidate$iv || $result$iv == Remembered.EMPTY) {

            MenuClickLambda clickLambda = new MenuClickLambda(enabled, onClick, (byte) 0);

            $result$iv = clickLambda;
            $composer.updateRememberedValue(clickLambda);
         }

         // The remembered click object is passed, so the clickable modifier keeps getting the same
         // instance while enabled and onClick stay unchanged.
         UiModifier clickable = ComposeSupport.clickableWithIndication(
            modifier, enabled, text, (ValueProvider) $result$iv, 12
         );

         UiModifier fullWidth = clickable.then(SizeModifiers.FILL_MAX_WIDTH);
         UiModifier bounded = SizeModifiers.sizeIn(fullWidth, 112.0f, 48.0f, 280.0f, 48.0f);
         UiModifier padded = Modifiers.padding(bounded, horizontalPadding, 0.0f, 2);

         RowPolicy rowMeasure = RowLayout.measurePolicy(arrangement, alignment, $composer, 54);

         int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
         Modifier resolved = ModifierMaterializer.materialize($composer, padded);

         $composer.startReusableNode();
         if ($composer.inserting) {

            $composer.createNode();
         } else {

            $composer.useNode();
         }

         NodeUpdater.set(StringKeys.SET_MEASURE_POLICY, $composer, rowMeasure);
         NodeUpdater.set(StringKeys.SET_LOCAL_MAP, $composer, currentCompositionLocalMap);
         NodeUpdater.set(StringKeys.SET_COMPOSITE_HASH, $composer, compositeKeyHash);

         NodeUpdater.updateHash($composer);

         NodeUpdater.set(StringKeys.SET_MODIFIER, $composer, resolved);

         // With no icon slot, an empty replace group is still opened and closed. Its key differs
         // from the other branch's key, so the composer can tell the two branches apart.
         if (content == null) {

            $composer.startReplaceGroup(-1597947094);
            $composer.end(false);
         } else {

            $composer.startReplaceGroup(-1597947093);

            float iconPadding = MenuDefaults.iconPadding;
            UiModifier iconMod = Modifiers.padding(
               EmptyModifier.instance, iconPadding, 0.0f, iconPadding, iconPadding, 2
            );
            LayoutPolicy iconMeasure = LayoutBoxes.boxPolicy(SharedInstances.topStart, false);

            int iconCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap iconLocalMap = $composer.currentCompositionLocalMap();
            Modifier iconResolved = ModifierMaterializer.materialize($composer, iconMod);

            $composer.startReusableNode();

            if ($composer.inserting) {

               $composer.createNode();
            } else {

               $composer.useNode();
            }

            NodeUpdater.set(StringKeys.SET_MEASURE_POLICY, $composer, iconMeasure);
            NodeUpdater.set(StringKeys.SET_LOCAL_MAP, $composer, iconLocalMap);
            NodeUpdater.set(StringKeys.SET_COMPOSITE_HASH, $composer, iconCompositeKeyHash);

            NodeUpdater.updateHash($composer);

            NodeUpdater.set(StringKeys.SET_MODIFIER, $composer, iconResolved);

            // The icon tint follows enabled, falling back to the disabled variant, and reaches the
            // slot wrapped in a Color.
            long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;

            content.compose(new Color(iconColor), $composer, 0);
            // The first end(true) ends the icon node. The end(false) ends the group opened by
            // startReplaceGroup.
            $composer.end(true);
            $composer.end(false);
         }

         long textColor = enabled ? colors.textColor : colors.disabledTextColor;
         byte textAlign = MenuDefaults.labelTextAlign;

         long fontSize = MenuDefaults.labelFontSize;
         FontWeight fontWeight = MenuDefaults.labelFontWeight;
         long lineHeight = MenuDefaults.labelLineHeight;
         long letterSpacing = MenuDefaults.labelLetterSpacing;

         TextStyleSpec textStyle = new TextStyleSpec(
            textColor, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, 16613240
         );

         WeightModifier weight = new WeightModifier(1.0f, true);

         // The text field (0xE) is forwarded as the first argument of BasicTexts.basicText.
         BasicTexts.basicText(
            text, weight, textStyle, 0, false, 1, 0, $composer, ($dirty & 0xE) | 0x180000, 0x3B8
         );

         // Closes the row node opened above.
         $composer.end(true);
      } else {

         $composer.skipToGroupEnd();
      }

      RestartScope updateScope = $composer.endRestartGroup();
      if (updateScope != null) {

         // The block re-invokes renderCard with all six arguments and the original $changed when
         // the scope is recomposed.
         updateScope.block = new StatusCardRestart(
            text, enabled, colors, modifier, content, onClick, $changed
         );
      }
   }
}
