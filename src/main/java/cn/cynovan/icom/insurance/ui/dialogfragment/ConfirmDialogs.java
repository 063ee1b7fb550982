package cn.cynovan.icom.insurance.ui.dialogfragment;

/**
 * 确认弹窗（两个按钮、可取消），即 MessageDialog。
 */
public final class ConfirmDialogs {
    public static final Companion Companion = new Companion();

    private ConfirmDialogs() {
    }

    public interface OnConfirmListener extends MessageDialog.OnConfirmListener {
    }

    public static final class Companion {
        private Companion() {
        }

        public MessageDialog newInstance(String content, OnConfirmListener listener) {
            return MessageDialog.factory.newInstance(content, listener);
        }
    }
}
