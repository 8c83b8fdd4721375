/*
 * Chooses an icon and tint from the message type and draws the icon with e0_2.b, passing the MR
 * untitled string as its second argument.
 */
package ui.components;

import a1.l1_2;

import androidx.compose.material3.e0_2;

import hf.p_2;

import if_.u_2;

import j0.m_2;
import j0.o_2;

import theme.AppColors;

import ve.l0_2;

import talsavik.enoler.es.talsavik.MR;
import talsavik.enoler.es.talsavik.shared.domain.models.enums.MessageType;

final class IconContent extends u_2 implements p_2 {

    final MessageType type;

    IconContent(MessageType messageType) {
        super(2);
        this.type = messageType;
    }

    public final void render(m_2 composer, int changed) {
        // Skipped, with only A called, when changed & 11 equals 2 and composer.t() returns true.
        if ((changed & 11) == 2 && composer.t()) {
            composer.A();
            return;
        }
        boolean traceEnabled = o_2.I();
        if (traceEnabled) {
            o_2.T(196156022, changed, -1, "talsavik.enoler.es.talsavik.shared.ui.components.AlertDialog.<anonymous>.<anonymous> (AlertDialog.kt:59)");
        }

        // A null or unmatched type shows no icon
        l1_2 tint;
        e1.f_2 icon = null;
        if (type == MessageType.ERROR) {
            icon = g0.c_2.a(e0.a_2.b_2.a);
            // ERROR takes its tint from l1_2.b.c(), while INFORMATION and SUCCESS use AppColors.
            tint = l1_2.g(l1_2.b.c());
        } else if (type == MessageType.INFORMATION) {
            icon = g0.b_2.a(e0.a_2.b_2.a);
            tint = l1_2.g(AppColors.infoColor());
        } else if (type == MessageType.SUCCESS) {
            icon = g0.a_2.a(e0.a_2.b_2.a);
            tint = l1_2.g(AppColors.successColor());
        } else {
            // This tint is set only so that tint is definitely assigned; with icon still null, it
            // is never drawn.
            tint = l1_2.g(AppColors.infoColor());
        }
        if (icon != null) {
            e0_2.b(icon, xd.b_2.a(MR.strings.INSTANCE.getUntitled(), composer, 8), null, tint.y(), composer, 0, 4);
        }

        if (o_2.I()) {
            o_2.S();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        render((m_2) composerArg, ((Number) changedArg).intValue());
        return l0_2.a;
    }
}
