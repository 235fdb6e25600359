/*
 * Builds a picture flow tied to the paper size currently set in the print properties. createFlow
 * reads the paper size id, looks up its image size in StartupInfo, and derives a landscape flag
 * from the id. It then hands these values, together with the repository's picture flow, to
 * PicturesByPaperSizeFlow, which passes them to a fresh collector on each collection. The paper
 * size is read again on every call, so a later change affects only flows created afterwards.
 */
package app.album.picture;

import com.google.android.gms.internal.measurement.e3_2;

import app.photo.source.PictureSource;
import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.data.repository.PictureRepository;
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository;
import checks.ArgChecker;
import kotlinx.coroutines.flow.Flow;

public final class PaperSizeFilterUseCase extends PictureSource {
    public final PictureRepository pictureRepository;
    public final StartupInfo startupInfo;
    public final PrintPropertyRepository printPropertyRepository;

    public PaperSizeFilterUseCase(PictureRepository pictureRepository, StartupInfo startupInfo, PrintPropertyRepository printPropertyRepository, kotlinx.coroutines.CoroutineDispatcher defaultIoScheduler) {
        super(defaultIoScheduler, 1);
        ArgChecker.checkNotNullParameter(pictureRepository, "pictureRepository");
        ArgChecker.checkNotNullParameter(startupInfo, "startupInfo");
        ArgChecker.checkNotNullParameter(printPropertyRepository, "printPropertyRepository");
        this.pictureRepository = pictureRepository;
        this.startupInfo = startupInfo;
        this.printPropertyRepository = printPropertyRepository;
    }

    @Override
    public final Flow createFlow(Object obj) {
        // A null id would throw at the hashCode switch below.
        String paperSize = this.printPropertyRepository.getPaperSizeId();
        StartupInfo.ImageSize imageSize = this.startupInfo.findImageSize(paperSize);
        // The flag is set only for L, 2L, LW and DSC; SQS and other ids leave it false.
        boolean landscape;
        // Switching on the hash code mirrors a string switch: each case confirms the match with
        // equals, so another id with a colliding hash still ends up false. For example, "L" hashes
        // to 76 and sets the flag, and "2L" hashes to 50 times 31 plus 76, which is 1626.
        switch (paperSize.hashCode()) {
            case 76: {
                landscape = paperSize.equals("L");
                break;
            }
            case 82357: {
                // The equals result is discarded, so SQS takes the same value as the default
                // branch.
                paperSize.equals("SQS");
                landscape = false;
                break;
            }
            case 1626: {
                landscape = paperSize.equals("2L");
                break;
            }
            case 2443: {
                landscape = paperSize.equals("LW");
                break;
            }
            case 67988: {
                landscape = paperSize.equals("DSC");
                break;
            }
            default:
                landscape = false;
        }
        Flow pictures = e3_2.g(this.pictureRepository.getPictures());
        return new PicturesByPaperSizeFlow(pictures, landscape, paperSize, this, imageSize);
    }
}
